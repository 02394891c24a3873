/*
 * Abstract base joining Subscription and Releasable, declaring no members.
 */
package unnamed;

public abstract class AbstractSubscriptionHandle implements Subscription, Releasable {
}
