/*
 * Drives MainActivity under Robolectric through the same "Sel" extra that LanguageActivity sends,
 * with the text-to-speech engine and toasts replaced by Robolectric shadows. Each test launches
 * through launch, then tapAfterInit marks one locale usable, fires the engine's init callback by
 * hand, types text and presses the speak button. Callers then check which voice was set, what was
 * spoken and which toast appeared. The last test checks that LanguageActivity's list produces that
 * extra.
 */
package com.cydevel.paras.languagepronouncer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.ListView;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    ActivityController<MainActivity> launch(String label) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Sel", label)).setup();
    }

    ShadowTextToSpeech tapAfterInit(ActivityController<MainActivity> controller, Locale usable) {
        // Only this locale is registered as usable; a test that passes a locale other than the
        // label's reaches the not-supported path.
        ShadowTextToSpeech.addLanguageAvailability(usable);
        MainActivity activity = controller.get();
        // onInit is invoked directly so each test chooses the init outcome, SUCCESS here or ERROR
        // elsewhere.
        shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        activity.data.setText("hello");
        activity.imgbtn.performClick();
        return shadowOf(activity.tts);
    }

    @Test
    public void labelPicksVoiceAndTapSpeaksText() {
        ShadowTextToSpeech speech = tapAfterInit(launch("ENGLISH/(UK)"), Locale.UK);
        assertEquals("ENGLISH/(UK)", ShadowToast.getTextOfLatestToast());
        assertEquals(Locale.UK, speech.getCurrentLanguage());
        assertEquals("hello", speech.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());
    }

    @Test
    public void unmatchedLabelKeepsFrench() {
        // "SPANISH" matches no label, yet French is set and speech still happens, so French is the
        // language left in place when nothing matches.
        ShadowTextToSpeech speech = tapAfterInit(launch("SPANISH"), Locale.FRENCH);
        assertEquals(Locale.FRENCH, speech.getCurrentLanguage());
        assertEquals("hello", speech.getLastSpokenText());
    }

    @Test
    public void unusableVoiceOrEngineErrorSaysNotSupported() {
        // KOREAN's locale is not the registered one, so nothing is spoken and a not-supported
        // toast appears.
        assertNull(tapAfterInit(launch("KOREAN"), Locale.FRENCH).getLastSpokenText());
        assertEquals("Feature Not Supported", ShadowToast.getTextOfLatestToast());
        // Clears the first toast so the next assertion can only pass on a toast from the ERROR
        // path.
        ShadowToast.reset();
        shadowOf(launch("KOREAN").get().tts).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals("Feature Not Supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingStopsSpeech() {
        ActivityController<MainActivity> controller = launch("GERMAN");
        assertFalse(tapAfterInit(controller, Locale.GERMAN).isStopped());
        // destroy runs the activity's teardown, which must both stop and shut down the engine for
        // the next assertion to pass.
        controller.destroy();
        ShadowTextToSpeech speech = shadowOf(controller.get().tts);
        assertTrue(speech.isStopped() && speech.isShutdown());
    }

    @Test
    public void bannerAdIsTheLayoutsAdView() {
        MainActivity activity = launch("ITALIAN").get();
        assertSame(activity.findViewById(R.id.adView), activity.mAdView);
    }

    @Test
    public void languageListStartsPronouncerWithTappedLabel() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.langlist);
        // Ten matches LANGUAGES.length, and position 7 is "ITALIAN".
        assertEquals(10, list.getCount());
        shadowOf(list).performItemClick(7);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ITALIAN", started.getStringExtra("Sel"));
    }
}
