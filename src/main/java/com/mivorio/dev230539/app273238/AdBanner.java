package com.mivorio.dev230539.app273238;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * An AdBanner is responsible for managing the view of its banner ad.  Call {@link #createView(LayoutInflater)}
 * to get your view and display it the way you choose, or let {@link #show(Activity, ViewGroup, AdSlideDirection)}
 * add it to a container.
 */
public abstract class AdBanner {

    /**
     * Layout that createView inflates and that AdManager looks for under a root view.
     */
    protected abstract int getLayoutId();

    /**
     * When false, createView returns null and show adds nothing.
     */
    protected abstract boolean isEnabled();

    /**
     * Binds the ad to an inflated view.
     */
    protected abstract boolean bindView(final View root);

    /**
     * The manager that picked this banner.
     */
    AdLifecycle manager;

    protected void onResume(Activity activity) {
        // default does nothing
    }

    /**
     * Set by AdManager whenever it picks or falls back to this banner.
     */
    boolean ready = false;

    /**
     * Inflated with a null parent, so the root's layout_ attributes are not applied until it is
     * added to a container. The result of bindView is ignored.
     */
    public View createView(LayoutInflater inflater) {
        View view = null;
        final int layoutId = getLayoutId();
        if (isEnabled() && inflater != null) {
            view = inflater.inflate(layoutId, null);
            if (view != null) {
                bindView(view);
            }
        }
        return view;
    }

    /**
     * For those who want to let the banner handle the display mechanism.
     *
     * @return true if the ad view was added to the container.
     */
    public boolean show(final Activity host, final ViewGroup container, AdSlideDirection dir) {
        // Ends true only when a view was added to the container. Null arguments or a disabled
        // banner return false.
        boolean shown = false;
        if (host != null && container != null) {
            final View ad = createView(host.getLayoutInflater());
            if (ad != null) {// null means the ad is disabled
                container.addView(ad);
                switch (dir) {
                    case UP:
                        if (AdAnimations.shouldAnimate(host)) {
                            final Handler handler = new Handler();
                            final Animation slideAway;
                            // Slides the banner up by its own height over 500 ms, starting 20 s
                            // after it is shown.
                            slideAway = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            slideAway.setDuration(500L);
                            slideAway.setInterpolator(new AccelerateInterpolator(1.0f));
                            slideAway.setAnimationListener(new ViewAnimationListener(ad));
                            // AnimationStarter holds the view weakly, so a banner collected within
                            // the 20 s skips its slide.
                            handler.postDelayed(new AnimationStarter(ad, slideAway), 20000L);
                        }
                        break;
                    case DOWN:
                        if (AdAnimations.shouldAnimate(host)) {
                            final Handler handler = new Handler();
                            final Animation slideAway;
                            // Same as UP, but moves down by the view's own height.
                            slideAway = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            slideAway.setDuration(500L);
                            slideAway.setInterpolator(new AccelerateInterpolator(1.0f));
                            slideAway.setAnimationListener(new ViewAnimationListener(ad));
                            handler.postDelayed(new AnimationStarter(ad, slideAway), 20000L);
                        }
                        break;
                    default:
                        break;
                }
                shown = true;
            }
        }
        return shown;
    }
}
