package dev.raltanex.oa_center;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.ApiServer;
import unnamed.SuccessResult;

@RunWith(RobolectricTestRunner.class)
public class GuncellemeIsciTest {
    private static final String IZIN = "android.permission.POST_NOTIFICATIONS";
    private static final String DEMO = "{\"name\":\"Demo\",\"package\":\"com.example.demo\",\"repo\":\"example/demo\",\"asset\":\"\\\\.apk$\"}";

    @Rule
    public TemporaryFolder sunucuKlasoru = new TemporaryFolder();
    private Application app;
    private ApiServer sunucu;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(IZIN);
        sunucu = new ApiServer(sunucuKlasoru.getRoot());
    }

    @After
    public void tearDown() {
        sunucu.close();
    }

    @Test
    public void startSchedulesWorkerThatPostsSummaryOpeningMainActivity() throws Exception {
        izle("{\"apps\":[" + DEMO + "]}");
        kur("com.example.demo", "1.0.0");
        sun("repos/example/demo/releases", "[" + surum("1.2.0", "demo.apk", "") + "]");
        Robolectric.buildActivity(MainActivity.class).setup();
        long sinir = System.currentTimeMillis() + 20000;
        while (bildirimler().getNotification(1001) == null && System.currentTimeMillis() < sinir) {
            Thread.sleep(50);
        }
        Notification ozet = bildirimler().getNotification(1001);
        assertEquals("Demo 1.2.0", metin(ozet, Notification.EXTRA_TEXT));
        ozet.contentIntent.send();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchAsksForNotificationPermissionWhenNotGranted() {
        shadowOf(app).denyPermissions(IZIN);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[] {IZIN}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void withoutWatchFileSucceedsAndPostsNothing() {
        assertTrue(calistir() instanceof SuccessResult);
        assertTrue(bildirimler().getAllNotifications().isEmpty());
    }

    @Test
    public void newerReleasePostsOneSummaryOncePerVersion() throws Exception {
        izle("{\"apps\":[" + DEMO + "]}");
        kur("com.example.demo", "1.1.9");
        sun("repos/example/demo/releases", "[" + surum("1.2.0", "demo.apk", "") + "]");
        assertTrue(calistir() instanceof SuccessResult);
        assertEquals(1, bildirimler().size());
        assertEquals("Güncelleme var", metin(bildirimler().getNotification(1001), Notification.EXTRA_TITLE));
        assertEquals("Demo 1.2.0", metin(bildirimler().getNotification(1001), Notification.EXTRA_TEXT));
        app.getSystemService(NotificationManager.class).cancelAll();
        calistir();
        assertEquals(0, bildirimler().size());
    }

    @Test
    public void summaryUsesTitleNAndComparesFirstThreeNumericParts() throws Exception {
        StringBuilder apps = new StringBuilder();
        String[][] durumlar = {
            {"newer", "1.9.9", "1.10.0"}, {"equal", "1.2.0", "1.2.0"}, {"older", "1.3.0", "1.2.0"},
            {"short", "1.2", "1.2.0"}, {"fourth", "1.2.3", "1.2.3.9"}, {"prefixed", "0.9.0", "2.0.0-beta"},
            {"tagged", "1.0.0", "v1.1.0"}};
        for (String[] durum : durumlar) {
            apps.append(apps.length() == 0 ? "" : ",").append(DEMO.replace("Demo", durum[0]).replace("demo", durum[0]));
            kur("com.example." + durum[0], durum[1]);
            sun("repos/example/" + durum[0] + "/releases", "[" + surum(durum[2], durum[0] + ".apk", "") + "]");
        }
        izle("{\"titleN\":\"{n} updates\",\"apps\":[" + apps + "]}");
        calistir();
        assertEquals("3 updates", metin(bildirimler().getNotification(1001), Notification.EXTRA_TITLE));
        assertEquals("newer 1.10.0, prefixed 2.0.0-beta, tagged v1.1.0", metin(bildirimler().getNotification(1001), Notification.EXTRA_TEXT));
    }

    @Test
    public void releaseSelectionSkipsDraftsPrereleasesWithoutBetaUnmatchedAssetsMissingAppsAndRepos() throws Exception {
        String uygulamalar = "\"apps\":[" + DEMO + "," + DEMO.replace("demo", "gone") + "," + DEMO.replace("demo", "lost") + "]";
        kur("com.example.demo", "1.0.0");
        kur("com.example.lost", "1.0.0");
        sun("repos/example/gone/releases", "[" + surum("9.0.0", "gone.apk", "") + "]");
        sun("repos/example/demo/releases", "[" + surum("1.5.0", "demo.apk", "2026-01") + ","
                + surum("3.0.0", "demo.apk", "2026-04").replace("\"draft\":false", "\"draft\":true") + ","
                + surum("2.5.0", "demo.apk", "2026-03").replace("\"prerelease\":false", "\"prerelease\":true") + ","
                + surum("2.0.0", "demo.apk.zip", "2026-02") + "]");
        izle("{" + uygulamalar + "}");
        calistir();
        assertEquals("Demo 1.5.0", metin(bildirimler().getNotification(1001), Notification.EXTRA_TEXT));
        izle("{\"beta\":true," + uygulamalar + "}");
        calistir();
        assertEquals("Demo 2.5.0", metin(bildirimler().getNotification(1001), Notification.EXTRA_TEXT));
    }

    @Test
    public void refusedPermissionPostsNothingButMarksVersion() throws Exception {
        shadowOf(app).denyPermissions(IZIN);
        izle("{\"apps\":[" + DEMO + "]}");
        kur("com.example.demo", "1.0.0");
        sun("repos/example/demo/releases", "[" + surum("1.2.0", "demo.apk", "") + "]");
        calistir();
        assertEquals(0, bildirimler().size());
        assertTrue(app.getSharedPreferences("oa_center_arka_plan", 0).getBoolean("com.example.demo@1.2.0", false));
    }

    @Test
    public void announcementsAfterFirstRunPostNewerIdsInEnglish() throws Exception {
        izle("{\"lang\":\"en\"}");
        sun("v1/announcements", "{\"announcements\":[{\"id\":5,\"title\":\"a\"},{\"id\":1234,\"title\":\"b\"}]}");
        calistir();
        assertEquals(0, bildirimler().size());
        assertEquals(1234, app.getSharedPreferences("oa_center_arka_plan", 0).getInt("duyuru", -1));
        sun("v1/announcements", "{\"announcements\":[{\"id\":1000,\"title\":\"eski\"},"
                + "{\"id\":1300,\"title\":\"Başlık\",\"title_en\":\"Title\",\"body\":null},"
                + "{\"id\":1301,\"title\":\"Duyuru\",\"body\":\"Gövde\",\"body_en\":\"Body\"}]}");
        calistir();
        assertEquals(2, bildirimler().size());
        assertEquals("Title", metin(bildirimler().getNotification(2300), Notification.EXTRA_TITLE));
        assertEquals("", metin(bildirimler().getNotification(2300), Notification.EXTRA_TEXT));
        assertEquals("Duyuru", metin(bildirimler().getNotification(2301), Notification.EXTRA_TITLE));
        assertEquals("Body", metin(bildirimler().getNotification(2301), Notification.EXTRA_TEXT));
        assertEquals(1301, app.getSharedPreferences("oa_center_arka_plan", 0).getInt("duyuru", -1));
    }

    private ListenableWorker.Result calistir() {
        return new GuncellemeIsci(app, new WorkerParameters()).doWork();
    }

    private ShadowNotificationManager bildirimler() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static String metin(Notification bildirim, String alan) {
        return String.valueOf(bildirim.extras.getCharSequence(alan));
    }

    private static String surum(String etiket, String varlik, String tarih) {
        return "{\"tag_name\":\"" + etiket + "\",\"draft\":false,\"prerelease\":false,\"created_at\":\"" + tarih
                + "\",\"assets\":[{\"name\":\"" + varlik + "\"}]}";
    }

    private void kur(String paket, String surum) {
        PackageInfo bilgi = new PackageInfo();
        bilgi.packageName = paket;
        bilgi.versionName = surum;
        shadowOf(app.getPackageManager()).installPackage(bilgi);
    }

    private void izle(String json) throws Exception {
        yaz(new File(app.getFilesDir(), "izlenen.json"), json);
    }

    private void sun(String yol, String json) throws Exception {
        yaz(new File(sunucuKlasoru.getRoot(), yol + ".json"), json);
    }

    private static void yaz(File dosya, String json) throws Exception {
        dosya.getParentFile().mkdirs();
        Files.writeString(dosya.toPath(), json);
    }
}
