/*
 * Plays the device's market app in Robolectric, first by installing a package record with a chosen
 * long version code and then by sending the market's reply broadcast, and checks what
 * GatewayActivity shows and whether its helper's b is set. Each case builds the activity through
 * setup, then reads the second-to-last text. Setup either ends unavailable with b null, or sends a
 * ping broadcast to the market package and ends successful once the reply is delivered.
 */
package ir.approcket.mpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import ir.approcket.mpapp.activities.GatewayActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Billing setup from GatewayActivity, with the test playing the device and its market app. */
@RunWith(RobolectricTestRunner.class)
public class BillingSetupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setLongVersionCode keeps versionCode in the low 32 bits and versionCodeMajor in the high 32
     * bits.
     */
    private void installMarket(long versionCode) {
        PackageInfo market = new PackageInfo();
        market.packageName = "ir.mservices.market";
        market.setLongVersionCode(versionCode);
        shadowOf(app.getPackageManager()).installPackage(market);
    }

    private static String shown(GatewayActivity gateway) {
        List<String> texts = Launch.texts(gateway);
        // The second-to-last text sits just above the window's title.
        return texts.get(texts.size() - 2);
    }

    @Test
    public void withoutTheMarketSetupEndsUnavailable() {
        GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        assertEquals("Billing service unavailable on device.", shown(gateway));
        assertNull(gateway.helper.b);
    }

    @Test
    public void theMarketsAnswerToThePingEndsSetupWell() {
        installMarket(1000);
        GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        // This is the first broadcast the app sent during setup. It must name the market as its
        // package and carry the app's own package name as an extra.
        Intent ping = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("ir.mservices.market.billing.ping", ping.getAction());
        assertEquals("ir.mservices.market", ping.getPackage());
        assertEquals(app.getPackageName(), ping.getStringExtra("packageName"));
        assertNotNull(gateway.helper.b);

        // The test answers as the market would. Idling the main looper delivers the reply to its
        // receiver before the text is read.
        app.sendBroadcast(new Intent("ir.mservices.market.billing.ping_response"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Setup successful.", shown(gateway));
    }

    /** Only the low 32 bits of the long version code, the plain versionCode 100, are checked. */
    @Test
    public void aMarketTooOldForBroadcastBillingEndsUnavailable() {
        // (1L << 32) | 100 is 4294967396, which is versionCodeMajor 1 and versionCode 100. The
        // unavailable result shows that the major part does not lift it.
        installMarket((1L << 32) | 100);
        GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        assertEquals("Billing service unavailable on device.", shown(gateway));
        assertNull(gateway.helper.b);
    }
}
