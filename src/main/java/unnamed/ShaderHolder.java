/*
 * Wraps one fixed shader and returns it whatever long argument getShader receives.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderHolder extends ShaderProvider {
    public final Shader shader;

    public ShaderHolder(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader getShader(long j) {
        return this.shader;
    }
}
