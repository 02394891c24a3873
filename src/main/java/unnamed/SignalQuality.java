/*
 * Four signal quality states; ordinals follow declaration order, starting with MEASURING.
 */
package unnamed;

public enum SignalQuality {
    MEASURING,
    GOOD,
    UNSTABLE,
    CUTS;
    
    SignalQuality() {
	}
}
