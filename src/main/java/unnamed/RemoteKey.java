package unnamed;

import android.view.KeyEvent;
import tv.dalrimex.app.R;

/**
 * The named remote keys of the remote-key settings screen: key is the id the key map stores,
 * labelRes its name, keyCode the Android key code it arrives as (OK_LONG is a long press of OK),
 * category the action it has until the user gives it another one.
 */
public enum RemoteKey {
    UP("UP", R.string.remote_key_label_up, KeyEvent.KEYCODE_DPAD_UP, KeyCategory.NONE),
    DOWN("DOWN", R.string.remote_key_label_down, KeyEvent.KEYCODE_DPAD_DOWN, KeyCategory.NONE),
    LEFT("LEFT", R.string.remote_key_label_left, KeyEvent.KEYCODE_DPAD_LEFT, KeyCategory.NONE),
    RIGHT("RIGHT", R.string.remote_key_label_right, KeyEvent.KEYCODE_DPAD_RIGHT, KeyCategory.NONE),
    OK("OK", R.string.remote_key_label_ok, KeyEvent.KEYCODE_DPAD_CENTER, KeyCategory.INFO),
    OK_LONG("OK_LONG", R.string.remote_key_label_ok_long, KeyEvent.KEYCODE_DPAD_CENTER, KeyCategory.CHANNEL_LIST),
    BACK("BACK", R.string.remote_key_label_back, KeyEvent.KEYCODE_BACK, KeyCategory.NONE),
    CH_UP("CH_UP", R.string.remote_key_label_channel_up, KeyEvent.KEYCODE_CHANNEL_UP, KeyCategory.NONE),
    BUTTON_A("BUTTON_A", R.string.remote_key_label_button_a, KeyEvent.KEYCODE_BUTTON_A, KeyCategory.NONE),
    GUIDE("GUIDE", R.string.remote_key_label_guide, KeyEvent.KEYCODE_GUIDE, KeyCategory.GUIDE),
    BUTTON_C("BUTTON_C", R.string.remote_key_label_button_c, KeyEvent.KEYCODE_BUTTON_C, KeyCategory.NONE),
    MENU("MENU", R.string.remote_key_label_menu, KeyEvent.KEYCODE_MENU, KeyCategory.SETTINGS),
    LAST("LAST", R.string.remote_key_label_last, KeyEvent.KEYCODE_LAST_CHANNEL, KeyCategory.LAST_CHANNEL),
    CAPTIONS("CAPTIONS", R.string.remote_key_label_captions, KeyEvent.KEYCODE_CAPTIONS, KeyCategory.SUBTITLES),
    AUDIO("AUDIO", R.string.remote_key_label_audio, KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK, KeyCategory.AUDIO),
    RED("RED", R.string.remote_key_label_red, KeyEvent.KEYCODE_PROG_RED, KeyCategory.NONE),
    GREEN("GREEN", R.string.remote_key_label_green, KeyEvent.KEYCODE_PROG_GREEN, KeyCategory.NONE),
    YELLOW("YELLOW", R.string.remote_key_label_yellow, KeyEvent.KEYCODE_PROG_YELLOW, KeyCategory.NONE),
    BLUE("BLUE", R.string.remote_key_label_blue, KeyEvent.KEYCODE_PROG_BLUE, KeyCategory.NONE);

    /** The key whose action a double press of OK in the player performs (KeyHandler). */
    public static final RemoteKey DEFAULT = OK;

    public final String key;
    public final int labelRes;
    public final int keyCode;
    public final KeyCategory category;

    RemoteKey(String key, int labelRes, int keyCode, KeyCategory category) {
        this.key = key;
        this.labelRes = labelRes;
        this.keyCode = keyCode;
        this.category = category;
    }

    /** The named key a key code arrives as (OK, not OK_LONG, for the centre key), or null. */
    public static RemoteKey forKeyCode(int keyCode) {
        for (RemoteKey key : values()) {
            if (key.keyCode == keyCode && key != OK_LONG) {
                return key;
            }
        }
        return null;
    }
}
