/*
 * Robolectric tests for NubecitaXml and CommonDialogs. setUp starts a local HttpServer on a free
 * port and serves three fixed answers: a full config, a config with only the ad entry, and a 404.
 * The NubecitaXml test reads each answer and checks the parsed ad and layout entries or the
 * refusal. The CommonDialogs test shows the delete confirmation for a file with a space in its
 * name, then checks both buttons against the file on disk and the follow-up runnable. tearDown
 * stops the server after each test.
 */
package zenneren.wasab.repelis.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import zenneren.wasab.repelis.Host;
import zenneren.wasab.repelis.util.VLCRunnable;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    private HttpServer mServer;
    private String mBase;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so parallel runs do not clash; the actual port
        // is read back below.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The full answer has one adtype and one layout element, which the test expects to read as
        // exactly one entry of each.
        serve("/config.xml", 200, "<config><adtype admob=\"1\" appnext=\"0\" staticAds=\"2\" exitadFB=\"0\" exitadAppnext=\"1\"/>"
                + "<screens><layout forceExit=\"1\" messageEn=\"Update\" messageEs=\"Actualiza\" buttonYesEn=\"Yes\""
                + " buttonNoEn=\"No\" buttonYesEs=\"Si\" buttonNoEs=\"No\"/></screens></config>");
        // The screens element is left out, and read is expected to return false when it is
        // missing.
        serve("/partial.xml", 200, "<config><adtype admob=\"1\" appnext=\"0\"/></config>");
        // A 404 status is expected to make read fail, even though the body is well-formed XML.
        serve("/gone.xml", 404, "<config/>");
        mServer.start();
        // Built after start so getAddress reports the port that was actually bound.
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, so the next test's setUp gets a fresh server.
        mServer.stop(0);
    }

    private void serve(String path, final int status, String body) {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        mServer.createContext(path, exchange -> {
            // The content length is set to the UTF-8 byte count, not the string length, so a
            // non-ASCII body is sent whole.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @Test
    public void nubecitaXmlReadsTheAdAndLayoutEntriesAndRefusesBadAnswers() {
        NubecitaXml xml = new NubecitaXml();
        // Values are read as numbers, for example staticAds="2" becomes 2, and the Spanish texts
        // are kept as given.
        assertTrue(xml.read(RuntimeEnvironment.getApplication(), mBase + "/config.xml"));
        assertEquals(1, xml.adTypes().size());
        assertEquals(1, xml.adTypes().get(0).admob);
        assertEquals(2, xml.adTypes().get(0).staticAds);
        assertEquals(1, xml.adTypes().get(0).exitadAppnext);
        assertEquals(1, xml.layoutTypes().size());
        assertEquals(1, xml.layoutTypes().get(0).forceExit);
        assertEquals("Actualiza", xml.layoutTypes().get(0).messageEs);
        assertEquals("Si", xml.layoutTypes().get(0).buttonYesEs);

        assertFalse(new NubecitaXml().read(RuntimeEnvironment.getApplication(), mBase + "/partial.xml"));
        assertFalse(new NubecitaXml().read(RuntimeEnvironment.getApplication(), mBase + "/gone.xml"));
    }

    @Test
    public void commonDialogsConfirmBeforeDeletingAndThenRunTheFollowUp() throws Exception {
        File clip = Host.mediaFile("Movies/my clip.mp4");
        final boolean[] ran = {false};
        // Uri.fromFile encodes the space in "my clip.mp4" as %20, so the message check below needs
        // the decoded name.
        AlertDialog dialog = CommonDialogs.deleteMedia(RuntimeEnvironment.getApplication(), Uri.fromFile(clip).toString(),
                new VLCRunnable() {
                    @Override
                    public void run(Object o) {
                        ran[0] = true;
                    }
                });
        dialog.show();
        assertTrue(((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("my clip.mp4"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        // After cancel, the file must remain and the follow-up must not run.
        assertTrue(clip.exists());
        assertFalse(ran[0]);

        // A second dialog is built because the first one was dismissed by its negative button.
        dialog = CommonDialogs.deleteMedia(RuntimeEnvironment.getApplication(), Uri.fromFile(clip).toString(), new VLCRunnable() {
            @Override
            public void run(Object o) {
                ran[0] = true;
            }
        });
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertFalse(clip.exists());
        // Confirming deletes the file and then runs the follow-up, which the test observes through
        // the ran flag.
        assertTrue(ran[0]);
    }
}
