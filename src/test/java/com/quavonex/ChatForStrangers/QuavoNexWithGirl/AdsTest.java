/*
 * Checks both ad paths under Robolectric, starting from the flags that AppTest resets. With AdMob
 * on, no ad fills here: the banner and native slots keep zero children, the Qureka views stay
 * hidden, and a gated banner tap starts nothing until the looper runs, after which AdviceActivity
 * follows. With Qureka on, the banner, the large card and the small card each open the configured
 * quiz address pinned to Chrome, and only the small card hides its art.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.AdviceActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.GuideMainActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The AdMob slots and gate, and Qureka's banner and cards. */
public class AdsTest extends AppTest {

    @Test
    public void adMobSlotsStayEmptyAndTheGateMovesOnAfterNoFill() {
        SplashScreenActivity.admob_ads_on = "true";
        GuideMainActivity guide = Robolectric.buildActivity(GuideMainActivity.class).setup().get();
        // Runs the tasks already due on the main looper, so any ad callbacks that are queued land
        // before the slots are checked.
        idleFor(0);
        assertEquals(0, ((ViewGroup) guide.findViewById(R.id.banner_admob_View)).getChildCount());
        assertEquals(0, ((ViewGroup) guide.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(0, ((ViewGroup) guide.findViewById(R.id.fl_adplaceholder_small)).getChildCount());
        assertEquals(View.GONE, guide.findViewById(R.id.rr_qureka_banner).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.ad_card).getVisibility());

        guide.findViewById(R.id.imgBannerOne).performClick();
        // Nothing starts on the click itself: the gate waits for the interstitial attempt to end
        // first.
        assertNull(shadowOf((Application) app).getNextStartedActivity());
        // Running the looper delivers the failed load, whose callback lets the gated screen start.
        idleFor(0);
        next(AdviceActivity.class);
    }

    @Test
    public void qurekaBannerAndCardsOpenTheQurekaLink() {
        SplashScreenActivity.quereka_ads_on = "true";
        GuideMainActivity guide = Robolectric.buildActivity(GuideMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.rr_qureka_banner).getVisibility());
        guide.findViewById(R.id.qureka_banner).performClick();
        // The banner tap's intent must view the quiz address and name the Chrome package.
        assertEquals("com.android.chrome", viewed("https://quiz.example/").getPackage());

        // Child 0 is the card that showCard attached after clearing the container.
        View card = ((ViewGroup) guide.findViewById(R.id.ad_card)).getChildAt(0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.qureka_art).getVisibility());
        card.performClick();
        viewed("https://quiz.example/");

        View smallCard = ((ViewGroup) guide.findViewById(R.id.ad_card_small)).getChildAt(0);
        // The small card is the same layout with its art hidden, and its tap still opens the same
        // address.
        assertEquals(View.GONE, smallCard.findViewById(R.id.qureka_art).getVisibility());
        smallCard.performClick();
        viewed("https://quiz.example/");
    }
}
