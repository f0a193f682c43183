/*
 * Tests the ad area on the Custompage106937 screen and the AdManager rules under Robolectric.
 * Screen tests restart the screen until its random pick gives the wanted layout, then move the
 * main looper's clock past the banner's 20 s timer. The rules test draws many random picks, walks
 * the fallback sequence on an inflated ad area and shows banners directly.
 */
package com.mivorio.dev230539.app273238;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Each start picks an ad at random, so the screen is started up to 60 times until the area has
     * the wanted child count: one child is the included house copy alone, two means a banner was
     * added after it.
     */
    private static ViewGroup adArea(int children) {
        for (int i = 0; i < 60; i++) {
            ViewGroup area = (ViewGroup) Screens.start(Custompage106937.class).findViewById(R.id.ad_area);
            if (area.getChildCount() == children) {
                return area;
            }
        }
        throw new AssertionError("no such pick");
    }

    /**
     * Advances the main looper's clock, running the delayed tasks that fall due, so long timers
     * pass without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A banner shown on a screen slides down after 20 s and is then hidden. */
    @Test
    public void bannerSlidesAway() {
        View ad = adArea(2).getChildAt(1);
        // At 19 s the banner is still up; by 21 s the slide has run and its end has hidden the
        // view.
        idle(19_000);
        assertEquals(View.VISIBLE, ad.getVisibility());
        idle(2_000);
        assertTrue(shadowOf(ad).getAnimations().get(0) instanceof TranslateAnimation);
        assertEquals(View.GONE, ad.getVisibility());
    }

    /** A MobPartner pick binds the house banner, whose click opens its url. */
    @Test
    public void mobPartnerFallsBackToHouseBanner() {
        View banner = adArea(1).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().startsWith("http://www.mivorio.com/"));
    }

    /** Random picks, the fallback sequence, the disabled banner and animations turned off. */
    @Test
    public void adManagerRules() {
        AdManager manager = new AdManager();
        Map<Class<?>, AdBanner> picks = new HashMap<>();
        // Two hundred draws make a missing kind very unlikely; the map keeps one instance per
        // class for the show calls below.
        for (int i = 0; i < 200; i++) {
            AdBanner pick = manager.pickRandomAd();
            picks.put(pick.getClass(), pick);
        }
        assertEquals(new HashSet<>(Arrays.asList(MobPartnerNetwork.class, AdZerkNetwork.class,
                StaticAdNetwork.class)), picks.keySet());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup root = (ViewGroup) host.getLayoutInflater().inflate(R.layout.ad_area, null);
        View house = root.getChildAt(0);
        // The house copy is hidden before each round so a VISIBLE result comes from that round;
        // the null root must be accepted, and five rounds show the copy before the sixth leaves it
        // GONE.
        manager.resetFallbackIndex();
        for (int i = 0; i < 6; i++) {
            house.setVisibility(View.GONE);
            manager.showNextFallbackAd(null);
            manager.showNextFallbackAd(root);
            assertEquals(i < 5 ? View.VISIBLE : View.GONE, house.getVisibility());
        }
        // The disabled pick reports failure and adds no view, so only the house copy remains.
        assertFalse(picks.get(MobPartnerNetwork.class).show(host, root, AdSlideDirection.DOWN));
        assertEquals(1, root.getChildCount());
        // A zero animator scale turns animations off, so the banner shown at child 1 records no
        // animation once its 20 s pass.
        Settings.Global.putFloat(host.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        assertTrue(picks.get(StaticAdNetwork.class).show(host, root, AdSlideDirection.DOWN));
        idle(21_000);
        assertTrue(shadowOf(root.getChildAt(1)).getAnimations().isEmpty());
    }
}
