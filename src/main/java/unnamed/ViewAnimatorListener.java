/*
 * Animator callbacks whose behaviour is picked by mode. target is cast to a PanelTransition for
 * modes 0 to 5 and to an ActionBarOverlayLayout for mode 6. Start callbacks prepare views by
 * showing them, hiding children, offsetting the side panel or fading the toolbar, and end
 * callbacks set the final visibility. A mode with no branch in a callback defers to
 * AnimatorListenerAdapter, and since mode and target are fixed at construction, one instance
 * serves one kind of transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.ActionBarOverlayLayoutAccess;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
   public final int mode;
   /**
    * Untyped; its class must match the mode, or the cast in a callback throws ClassCastException.
    */
   public final Object target;
   public ViewAnimatorListener(Object target, int i) {
      super();
      this.mode = i;
      this.target = target;
   }
   @Override
   public void onAnimationCancel(Animator animator) {
      switch (this.mode) {
         // Only mode 6 reacts to cancellation, finishing the top animation as on end. Other modes
         // get no cancel handling, and Android still calls onAnimationEnd after a cancel, so their
         // end branches run anyway.
         case 6:
            Object layoutTarget = this.target;
            ActionBarOverlayLayout layout = (ActionBarOverlayLayout)layoutTarget;
            ActionBarOverlayLayoutAccess.finishTopAnimation(layout);
            break;
         default:
            super.onAnimationCancel(animator);
      }
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      switch (this.mode) {
         // Mode 0 ends a hide by making scrim, background and divider invisible (4); a null view
         // is skipped.
         case 0:
            Object hideTarget = this.target;
            PanelTransition transition = (PanelTransition)hideTarget;
            View scrim = transition.scrimView;
            if (scrim != null) {
               scrim.setVisibility(4);
            }

            View background = ((PanelTransition)hideTarget).backgroundView;
            if (background != null) {
               background.setVisibility(4);
            }

            View divider = ((PanelTransition)hideTarget).dividerView;
            if (divider != null) {
               divider.setVisibility(4);
            }
            break;
         // Modes 2 and 3 make children visible (0) again at the end, undoing the invisible state
         // set at start.
         case 2:
            PanelTransition shown = (PanelTransition)this.target;
            shown.setChildrenVisibility(0);
            break;
         case 3:
            PanelTransition restored = (PanelTransition)this.target;
            restored.setChildrenVisibility(0);
            break;
         // Mode 4 hides the content view at the end, and mode 5 hides the side panel; mode 1 has
         // no end branch and falls to the default.
         case 4:
            Object contentTarget = this.target;
            PanelTransition contentTransition = (PanelTransition)contentTarget;
            View content = contentTransition.contentView;
            if (content != null) {
               content.setVisibility(4);
            }
            break;
         case 5:
            Object panelTarget = this.target;
            PanelTransition panelTransition = (PanelTransition)panelTarget;
            View panel = panelTransition.sidePanel;
            if (panel != null) {
               panel.setVisibility(4);
            }
            break;
         case 6:
            Object layoutTarget = this.target;
            ActionBarOverlayLayout layout = (ActionBarOverlayLayout)layoutTarget;
            ActionBarOverlayLayoutAccess.finishTopAnimation(layout);
            break;
         default:
            super.onAnimationEnd(animator);
      }
   }

   @Override
   public void onAnimationStart(Animator animator) {
      switch (this.mode) {
         // Mode 0 fades an AnimatedToolbar out unless fixedToolbar is set. The fade starts from
         // the current fadeFraction, so an interrupted fade carries on from where it stopped
         // instead of jumping.
         case 0:
            Object hideTarget = this.target;
            PanelTransition transition = (PanelTransition)hideTarget;
            View toolbarView = transition.toolbarView;
            if (toolbarView instanceof AnimatedToolbar) {
               if (!transition.fixedToolbar) {
                  AnimatedToolbar toolbar = (AnimatedToolbar)toolbarView;
                  ValueAnimator fade = toolbar.fadeAnimator;
                  // A running fade is cancelled before its range and duration are reset and it is
                  // started again.
                  if (fade.isStarted()) {
                     fade.cancel();
                  }

                  float fraction = toolbar.fadeFraction;
                  fade.setFloatValues(fraction, 0.0F);
                  fade.setDuration(250L);
                  fade.start();
               }
            }
            break;
         // Mode 1 makes the views visible before the animation runs, but the divider is shown only
         // when fixedToolbar is set and is otherwise kept invisible.
         case 1:
            Object showTarget = this.target;
            PanelTransition showTransition = (PanelTransition)showTarget;
            View scrim = showTransition.scrimView;
            if (scrim != null) {
               scrim.setVisibility(0);
            }

            View background = ((PanelTransition)showTarget).backgroundView;
            if (background != null) {
               background.setVisibility(0);
            }

            View divider = ((PanelTransition)showTarget).dividerView;
            if (divider != null) {
               byte visibility;
               if (((PanelTransition)showTarget).fixedToolbar) {
                  visibility = 0;
               } else {
                  visibility = 4;
               }

               divider.setVisibility(visibility);
            }

            View showToolbarView = ((PanelTransition)showTarget).toolbarView;
            if (showToolbarView instanceof AnimatedToolbar) {
               if (!((PanelTransition)showTarget).fixedToolbar) {
                  AnimatedToolbar showToolbar = (AnimatedToolbar)showToolbarView;
                  ValueAnimator showFade = showToolbar.fadeAnimator;
                  if (showFade.isStarted()) {
                     showFade.cancel();
                  }

                  // fadeSettled is cleared only on the fade-in path; the fade-out in mode 0 leaves
                  // it unchanged.
                  showToolbar.fadeSettled = false;
                  float showFraction = showToolbar.fadeFraction;
                  showFade.setFloatValues(showFraction, 1.0F);
                  showFade.setDuration(250L);
                  showFade.start();
               }
            }
            break;
         // Modes 2 and 3 behave identically: children stay invisible while the animation runs.
         case 2:
            PanelTransition hidden = (PanelTransition)this.target;
            hidden.setChildrenVisibility(4);
            break;
         case 3:
            PanelTransition collapsed = (PanelTransition)this.target;
            collapsed.setChildrenVisibility(4);
            break;
         // Mode 4 shows the side panel, then shifts it one width to the right both by translation
         // and by scroll; a 300 px panel gets translationX 300 and scrollX 300. A panel not yet
         // laid out has width 0 and gets no offset.
         case 4:
            Object panelTarget = this.target;
            PanelTransition panelTransition = (PanelTransition)panelTarget;
            View panel = panelTransition.sidePanel;
            if (panel != null) {
               panel.setVisibility(0);
               View translated = ((PanelTransition)panelTarget).sidePanel;
               translated.setTranslationX((float)translated.getWidth());
               View scrolled = ((PanelTransition)panelTarget).sidePanel;
               scrolled.scrollTo(scrolled.getWidth(), 0);
            }
            break;
         // Mode 5 only makes the content visible here; its end branch hides the side panel.
         case 5:
            Object contentTarget = this.target;
            PanelTransition contentTransition = (PanelTransition)contentTarget;
            View content = contentTransition.contentView;
            if (content != null) {
               content.setVisibility(0);
            }
            break;
         default:
            super.onAnimationStart(animator);
      }
   }
}
