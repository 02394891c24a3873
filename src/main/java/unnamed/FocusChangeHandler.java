/*
 * Acts as a one-argument callback for a stepwise focus search, called with a BoundsSearchScope. It
 * first checks that the owner's active focus node is still the candidate, and returns TRUE without
 * searching if it is not. Otherwise it runs the search selected by variant. It returns the
 * search's Boolean when the search succeeded or the scope has no more content, and null when it
 * failed but more content remains.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 searches with ComposeHelpersKt.search, treating the extra object as a FocusTargetNode; other
 * variants use searchChildrenForFocus and treat it as Content.
 */
public final class FocusChangeHandler extends Lambda implements Function1 {
  public final int variant;
  public final FocusTargetNode $focusCandidate;
  public final FocusTargetNode $root;
  /**
   * Declared as Object because its type depends on variant: variant 0 casts it to FocusTargetNode
   * and other variants cast it to BoundsRect, so a mismatched argument throws ClassCastException.
   */
  public final Object $searchBeyondBoundsLayout;
  public final int $direction;
  public final FocusSearchCallback $focusOptions;

  /**
   * The direction is the fourth argument and the variant is the last, after the options.
   */
  public FocusChangeHandler(FocusTargetNode focusNode, FocusTargetNode focusNode2, Object obj, int i, FocusSearchCallback focusOptions, int i2) {
    super(1);
    this.variant = i2;
    this.$focusCandidate = focusNode;
    this.$root = focusNode2;
    this.$searchBeyondBoundsLayout = obj;
    this.$direction = i;
    this.$focusOptions = focusOptions;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        BoundsSearchScope scope = (BoundsSearchScope) obj;
        AndroidOwner host = NodeUtils.requireOwner(this.$root);
        // This is a reference comparison. If focus moved elsewhere while the search ran, TRUE is
        // returned at once.
        if (this.$focusCandidate != ((FocusOwnerImpl) host.getFocusOwner()).getActiveNode()) {
          return Boolean.TRUE;
        }
        boolean found = ComposeHelpersKt.search(this.$root, (FocusTargetNode) this.$searchBeyondBoundsLayout, this.$direction, this.$focusOptions);
        // If found is false and hasMoreContent() is true, the result is null; if found is false
        // and no content remains, the result is FALSE.
        if (found || !scope.hasMoreContent()) {
          return Boolean.valueOf(found);
        }
        return null;
      default:
        BoundsSearchScope scope2 = (BoundsSearchScope) obj;
        AndroidOwner host2 = NodeUtils.requireOwner(this.$root);
        if (this.$focusCandidate != ((FocusOwnerImpl) host2.getFocusOwner()).getActiveNode()) {
          return Boolean.TRUE;
        }
        boolean searchChildrenForFocus = ComposeHelpersKt.searchChildrenForFocus(this.$direction, this.$focusOptions, this.$root, (BoundsRect) this.$searchBeyondBoundsLayout);
        if (searchChildrenForFocus || !scope2.hasMoreContent()) {
          return Boolean.valueOf(searchChildrenForFocus);
        }
        return null;
    }
  }
}
