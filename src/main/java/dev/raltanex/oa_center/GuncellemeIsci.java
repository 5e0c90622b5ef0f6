/*
 * Runs as a background worker that checks a watched list of installed apps for newer release tags
 * and polls an announcement feed, posting a notification for anything not reported before. doWork
 * reads a JSON watch list from app storage and looks up each package's installed version name. It
 * fetches recent releases through getir, picks a tag with sonSurum and compares it with yeniMi,
 * which uses parca to split versions into numbers. SharedPreferences kept between runs record
 * which package/tag pairs were reported and the highest announcement id seen. Every notification
 * goes through bildir, which posts a big-text notification on one channel that opens MainActivity.
 */
package dev.raltanex.oa_center;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BigTextStyleData;
import unnamed.CappedArrayList;
import unnamed.CollectionUtils;
import unnamed.Checks;
import unnamed.SuccessResult;
import unnamed.WorkResult;
import unnamed.NotifierCompat;
import unnamed.IterableUtils;
import unnamed.ReaderUtils;
import unnamed.Charsets;
import unnamed.StringUtils;
import unnamed.BuilderCompat;
import unnamed.StubHelper;
import unnamed.ListUtils;
import unnamed.EmptyList;
import unnamed.UnitValue;
import unnamed.NotificationConfig;
import unnamed.BuilderApi29Helper;

public final class GuncellemeIsci extends Worker {
    /**
     * Name of the private SharedPreferences file that holds both the "package@tag" reported flags
     * and the "duyuru" highest-seen announcement id.
     */
    private static final String TERCIH = "oa_center_arka_plan";
    public static final String IS_ADI = "oa_center_denetim";
    /**
     * Has the same value as the channel id literal written out in bildir; the two must stay equal
     * or notifications would be posted to a channel other than the one this constant names.
     */
    public static final String KANAL = "guncellemeler";

    public GuncellemeIsci(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Does two independent passes, app updates first and announcements second, and every return
     * path yields a success result, so a missing file, bad JSON or network failure simply ends
     * this run without a failure or retry.
     */
    @Override // androidx.work.Worker
    public WorkResult doWork() {
        Context ctx = getApplicationContext();
        // The watch list is a JSON object with "beta", "lang", "title1", "titleN" and an "apps"
        // array whose entries carry "package", "repo", "asset" and "name"; without the file there
        // is nothing to check.
        File dosya = new File(ctx.getFilesDir(), "izlenen.json");
        if (!dosya.exists()) {
            return new SuccessResult(UnitValue.INSTANCE);
        }
        JSONObject yapi;
        try {
            // The whole file is read into one string and closed on both paths; an unreadable file
            // or invalid JSON ends the run before any network call is made.
            InputStreamReader reader = new InputStreamReader(new FileInputStream(dosya), Charsets.DEFAULT);
            String yerel;
            try {
                yerel = ReaderUtils.readText(reader);
            } catch (Throwable th) {
                Checks.closeFinally(reader, th);
                throw th;
            }
            reader.close();
            yapi = new JSONObject(yerel);
        } catch (Exception e) {
            return new SuccessResult(UnitValue.INSTANCE);
        }
        SharedPreferences tercih = ctx.getSharedPreferences(TERCIH, Context.MODE_PRIVATE);
        // beta lets prerelease tags count in sonSurum, and asil selects the English announcement
        // fields when lang is exactly "en".
        boolean beta = yapi.optBoolean("beta", false);
        boolean asil = Checks.areEqual(yapi.optString("lang"), "en");
        JSONArray uygulamalar = yapi.optJSONArray("apps");
        if (uygulamalar == null) {
            uygulamalar = new JSONArray();
        }
        List<String> guncellenen = new ArrayList<>();
        int uygulamaSayisi = uygulamalar.length();
        for (int i = 0; i < uygulamaSayisi; i++) {
            JSONObject uygulama = uygulamalar.optJSONObject(i);
            if (uygulama != null) {
                String pkg = uygulama.optString("package");
                // A null result means the package is not installed or has no version name, so that
                // app is skipped without any request to the release server.
                String mevcut = surum(ctx, pkg);
                if (mevcut != null) {
                    String repo = uygulama.optString("repo");
                    String asset = uygulama.optString("asset");
                    String sonSurum = sonSurum(repo, asset, beta);
                    // A tag only counts when it is strictly newer within its first three numeric
                    // parts; an unreadable or missing release list gives null and the app is
                    // skipped.
                    if (sonSurum != null && yeniMi(sonSurum, mevcut)) {
                        String anahtar = pkg + "@";
                        if (!tercih.getBoolean(anahtar + sonSurum, false)) {
                            SharedPreferences.Editor edit = tercih.edit();
                            // The flag is stored as soon as the pair is collected, before the
                            // combined notification is posted.
                            edit.putBoolean(anahtar + sonSurum, true);
                            edit.apply();
                            guncellenen.add(uygulama.optString("name") + ' ' + sonSurum);
                        }
                    }
                }
            }
        }
        if (!guncellenen.isEmpty()) {
            // One update uses title1; several use titleN with {n} replaced by the count, so three
            // updates give "3 güncelleme var" with the default text.
            String baslik = guncellenen.size() == 1 ? yapi.optString("title1", "Güncelleme var") : StringUtils.replace(yapi.optString("titleN", "{n} güncelleme var"), "{n}", String.valueOf(guncellenen.size()));
            // All updates share notification id 1001, so a later run replaces the earlier summary;
            // entries are joined with ", ", for example "Files 1.4, Notes 2.0".
            bildir(ctx, 1001, baslik, CollectionUtils.joinToString(guncellenen, ", ", null, null, null, 62));
        }
        try {
            // A null response or a malformed body ends the run here; the app-update notification
            // above has already been posted by then.
            String yanit = getir("https://api.duyuru.example/v1/announcements");
            if (yanit == null) {
                return new SuccessResult(UnitValue.INSTANCE);
            }
            JSONObject sunucu = new JSONObject(yanit);
            JSONArray duyurular = sunucu.optJSONArray("announcements");
            if (duyurular == null) {
                duyurular = new JSONArray();
            }
            // -1 means no announcement was ever seen; yeni collects the highest id in the feed,
            // whatever order the entries come in.
            int gorulen = tercih.getInt("duyuru", -1);
            int yeni = gorulen;
            int duyuruSayisi = duyurular.length();
            for (int i = 0; i < duyuruSayisi; i++) {
                JSONObject duyuru = duyurular.optJSONObject(i);
                if (duyuru != null) {
                    int id = duyuru.optInt("id", -1);
                    if (id > yeni) {
                        yeni = id;
                    }
                    // On the first run only the newest id is remembered, nothing is shown
                    if (gorulen >= 0 && id > gorulen) {
                        // For English, blank title_en or body_en fall back to the default title
                        // and body; other languages go straight to the default fields.
                        String baslik = asil ? duyuru.optString("title_en") : "";
                        if (StringUtils.isBlank(baslik)) {
                            baslik = duyuru.optString("title");
                        }
                        String govde = asil ? duyuru.optString("body_en") : "";
                        if (StringUtils.isBlank(govde)) {
                            govde = duyuru.optString("body");
                        }
                        // Ids map to notification ids 2000 to 2999, for example 1234 to 2234; ids
                        // that share the last three digits, such as 234 and 1234, use the same
                        // notification id and replace each other. A body equal to the text "null"
                        // is shown as empty.
                        bildir(ctx, (id % 1000) + 2000, baslik, Checks.areEqual(govde, "null") ? "" : govde);
                    }
                }
            }
            // The preference is written only when a higher id appeared, which also covers the
            // first run where nothing is shown.
            if (yeni != gorulen) {
                SharedPreferences.Editor edit2 = tercih.edit();
                edit2.putInt("duyuru", yeni);
                edit2.apply();
            }
            return new SuccessResult(UnitValue.INSTANCE);
        } catch (Exception e) {
            return new SuccessResult(UnitValue.INSTANCE);
        }
    }

    /**
     * Returns the installed versionName, or null when the package is not found; the flags argument
     * 0 requests no extra package data.
     */
    private final String surum(Context context, String pkg) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Returns the trimmed tag of the first listed release that has an asset matching {@code asset}. */
    private final String sonSurum(String repo, String asset, boolean beta) {
        // Both fields are required; a blank repo or asset means the app cannot be checked.
        if (StringUtils.isBlank(repo) || StringUtils.isBlank(asset)) {
            return null;
        }
        // Only one page of at most 8 releases is requested, so a matching asset in an older
        // release is never found.
        String yanit = getir("https://api.github.com/repos/" + repo + "/releases" + "?per_page=8");
        if (yanit == null) {
            return null;
        }
        Pattern regex;
        JSONArray surumler;
        try {
            // asset is a regular expression; an invalid pattern or a non-array response makes the
            // whole check return null.
            regex = Pattern.compile(asset);
            surumler = new JSONArray(yanit);
        } catch (Exception e) {
            return null;
        }
        int length = surumler.length();
        for (int i = 0; i < length; i++) {
            JSONObject yayin = surumler.optJSONObject(i);
            // Drafts are always skipped; prereleases are skipped unless the watch list set beta.
            if (yayin != null && !yayin.optBoolean("draft") && (!yayin.optBoolean("prerelease") || beta)) {
                JSONArray varliklar = yayin.optJSONArray("assets");
                if (varliklar != null) {
                    int length2 = varliklar.length();
                    for (int j = 0; j < length2; j++) {
                        JSONObject varlik = varliklar.optJSONObject(j);
                        String name = varlik == null ? null : varlik.optString("name");
                        // A non-object asset entry is matched as an empty name, so a pattern that
                        // matches an empty string still selects that release.
                        if (name == null) {
                            name = "";
                        }
                        // find() accepts a match anywhere in the name, so "apk" matches
                        // "app-release.apk".
                        if (regex.matcher(name).find()) {
                            // The tag is returned unchanged; parca drops a "v" prefix.
                            return StringUtils.trim(yayin.optString("tag_name"));
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Drops a leading letter prefix, splits the version on '.', '+', '-' or space and turns the
     * first three parts into ints. Parts that are empty, non-numeric or overflowing become 0.
     * "1.10.2" gives [1, 10, 2], "2.0-beta" gives [2, 0, 0], "v1.2.3" gives [1, 2, 3] and ""
     * gives [0].
     */
    private final List<Integer> parca(String surum) {
        List<String> parcalar;
        // Only a leading run of letters is removed, so "release-1.2" becomes "-1.2", which splits
        // into "", "1" and "2" and gives [0, 1, 2].
        String temiz = StringUtils.trim(surum).replaceFirst("^[A-Za-z]+", "");
        Pattern regex = Pattern.compile("[.+\\- ]");
        Matcher eslesme = regex.matcher(temiz);
        // Without any separator the whole cleaned string is the single part, for example "7" gives
        // ["7"].
        if (!eslesme.find()) {
            parcalar = ListUtils.listOf(temiz.toString());
        } else {
            ArrayList<String> bolunen = new ArrayList<>(10);
            int start = 0;
            do {
                // Each separator closes the current part, so consecutive separators such as "1..2"
                // give an empty middle part, which later becomes 0.
                bolunen.add(temiz.subSequence(start, eslesme.start()).toString());
                start = eslesme.end();
            } while (eslesme.find());
            bolunen.add(temiz.subSequence(start, temiz.length()).toString());
            parcalar = bolunen;
        }
        // Only the first three version parts are compared
        Iterable ilk;
        if (3 < parcalar.size()) {
            ArrayList<String> alinan = new ArrayList<>(3);
            Iterator<String> iterator = parcalar.iterator();
            int sayac = 0;
            while (iterator.hasNext()) {
                alinan.add(iterator.next());
                if (++sayac == 3) {
                    break;
                }
            }
            int size = alinan.size();
            if (size == 0) {
                ilk = EmptyList.INSTANCE;
            } else if (size == 1) {
                ilk = ListUtils.listOf(alinan.get(0));
            } else {
                ilk = alinan;
            }
        } else {
            // Three or fewer parts are kept as they are.
            ilk = CollectionUtils.toList(parcalar);
        }
        ArrayList<Integer> sonuc = new ArrayList<>(IterableUtils.collectionSizeOrDefault(ilk));
        for (String parcaMetni : (Iterable<String>) ilk) {
            // Decimal parse that yields null instead of throwing; the value is accumulated
            // negatively so that Integer.MIN_VALUE fits
            Integer sayi = null;
            int length = parcaMetni.length();
            parse:
            if (length != 0) {
                // The limit is negative because digits are subtracted; a "-" sign widens it to
                // Integer.MIN_VALUE.
                int limit = -Integer.MAX_VALUE;
                int basla;
                boolean negatif;
                char ilkKarakter = parcaMetni.charAt(0);
                // Since '+' and '-' are split off as separators above, no part reaches this check
                // with a sign; any other character below '0' makes the part 0.
                if (ilkKarakter < '0') {
                    if (length == 1) {
                        break parse;
                    }
                    if (ilkKarakter == '+') {
                        basla = 1;
                        negatif = false;
                    } else if (ilkKarakter == '-') {
                        limit = Integer.MIN_VALUE;
                        basla = 1;
                        negatif = true;
                    } else {
                        break parse;
                    }
                } else {
                    basla = 0;
                    negatif = false;
                }
                int deger = 0;
                // -Integer.MAX_VALUE / 36, a first overflow guard refined to limit / 10 when reached
                int carpimSiniri = -59652323;
                for (int k = basla; k < length; k++) {
                    int digit = Character.digit(parcaMetni.charAt(k), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    // Before multiplying, a value below the guard would overflow after "* 10"; the
                    // guard is tightened once to limit / 10, and a second breach ends parsing.
                    if (deger < carpimSiniri) {
                        if (carpimSiniri != -59652323) {
                            break parse;
                        }
                        carpimSiniri = limit / 10;
                        if (deger < carpimSiniri) {
                            break parse;
                        }
                    }
                    deger *= 10;
                    // Checking against limit + digit before subtracting keeps the sum in range;
                    // "99999999999" fails here or at the guard and becomes 0.
                    if (deger < limit + digit) {
                        break parse;
                    }
                    deger -= digit;
                }
                // The negative total is flipped back, so "42" goes 0, -4, -42 and ends as 42.
                sayi = negatif ? deger : -deger;
            }
            sonuc.add(sayi != null ? sayi : 0);
        }
        return sonuc;
    }

    /**
     * True only when yeni is strictly greater within the first three parts. Missing parts count as
     * 0, so "1.2" equals "1.2.0". "1.2.3-beta" equals "1.2.3", because the fourth part is dropped.
     */
    private final boolean yeniMi(String yeni, String mevcut) {
        List<Integer> yeniParcalar = parca(yeni);
        List<Integer> mevcutParcalar = parca(mevcut);
        // Numbers are compared part by part, so "1.10.0" against "1.9.5" is newer, because 10 > 9
        // at the second part, where a text comparison would say otherwise.
        for (int i = 0; i < 3; i++) {
            int yeniSayi = i < yeniParcalar.size() ? yeniParcalar.get(i) : 0;
            int mevcutSayi = i < mevcutParcalar.size() ? mevcutParcalar.get(i) : 0;
            if (yeniSayi != mevcutSayi) {
                return yeniSayi > mevcutSayi;
            }
        }
        return false;
    }

    /**
     * Performs a GET and returns the whole body as text, or null on any non-200 status, timeout or
     * I/O error; the connection is disconnected in every case.
     */
    private final String getir(String adres) {
        HttpURLConnection baglanti = null;
        try {
            baglanti = (HttpURLConnection) new URL(adres).openConnection();
            // Connect and read each wait at most 15 seconds, which bounds how long one app or the
            // feed can stall the worker.
            baglanti.setConnectTimeout(15000);
            baglanti.setReadTimeout(15000);
            baglanti.setRequestProperty("User-Agent", "UpdateHub-Android");
            baglanti.setRequestProperty("Accept", "application/json");
            if (baglanti.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // The body is read fully with an 8 KiB buffer; a read error closes the reader, is
            // rethrown and then becomes null in the outer catch.
            BufferedReader reader = new BufferedReader(new InputStreamReader(baglanti.getInputStream(), Charsets.DEFAULT), 8192);
            String yanit;
            try {
                yanit = ReaderUtils.readText(reader);
            } catch (Throwable th) {
                Checks.closeFinally(reader, th);
                throw th;
            }
            reader.close();
            return yanit;
        } catch (Exception e) {
            return null;
        } finally {
            if (baglanti != null) {
                baglanti.disconnect();
            }
        }
    }

    /**
     * Posts one auto-cancelling big-text notification under the given id, reusing that id so a
     * newer call replaces an older one with the same id.
     */
    private final void bildir(Context context, int id, String baslik, String metin) {
        // From API 33 the notification permission must be granted at runtime; without it nothing
        // is posted and no error is raised.
        if (Build.VERSION.SDK_INT >= 33
                && Checks.checkPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        NotificationManager yonetici = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only if absent, so importance or sound changes the user made to
        // an existing channel are kept.
        if (Build.VERSION.SDK_INT >= 26 && yonetici.getNotificationChannel("guncellemeler") == null) {
            yonetici.createNotificationChannel(new NotificationChannel("guncellemeler", "Update Hub", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using the notification id as request code gives each notification its own PendingIntent;
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The notification is assembled step by step on a platform builder; the action, person
        // and extra lists stay empty
        NotificationConfig config = new NotificationConfig();
        ArrayList<Object> eylemler = new ArrayList<>();
        ArrayList<Object> kisiler = new ArrayList<>();
        ArrayList<Object> gizliEylemler = new ArrayList<>();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        ArrayList<Object> kisiAdlari = new ArrayList<>();
        config.allowSystemActions = true;
        notification.icon = android.R.drawable.stat_sys_download_done;
        CharSequence sinirliBaslik = baslik;
        // Title and text are cut to their first 5120 characters before being handed to the
        // builder.
        if (baslik != null && baslik.length() > 5120) {
            sinirliBaslik = baslik.subSequence(0, 5120);
        }
        config.title = sinirliBaslik;
        CharSequence sinirliMetin = metin;
        if (metin != null && metin.length() > 5120) {
            sinirliMetin = metin.subSequence(0, 5120);
        }
        config.text = sinirliMetin;
        // The big-text style lets the full text show when the notification is expanded, since the
        // one-line text is clipped.
        BigTextStyleData style = new BigTextStyleData(15, false);
        CharSequence uzunMetin = metin;
        if (metin != null && metin.length() > 5120) {
            uzunMetin = metin.subSequence(0, 5120);
        }
        style.bigText = uzunMetin;
        config.setStyle(style);
        config.contentIntent = pendingIntent;
        // Auto-cancel removes the notification once the user taps it and MainActivity opens.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        Bundle bundle = new Bundle();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 the builder must name a channel, otherwise the notification is not
            // shown.
            builder = new Notification.Builder(context, "guncellemeler");
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(notification.defaults)
                .setContentTitle(config.title).setContentText(config.text).setContentInfo(null)
                .setContentIntent(config.contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0).setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
        Iterator<Object> eylemIterator = eylemler.iterator();
        if (eylemIterator.hasNext()) {
            eylemIterator.next();
            StubHelper.fail();
            return;
        }
        Bundle ekler = config.extras;
        if (ekler != null) {
            bundle.putAll(ekler);
        }
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList<Object> kisiAdlari2 = new ArrayList<>(kisiler.size());
            Iterator<Object> kisiIterator = kisiler.iterator();
            if (kisiIterator.hasNext()) {
                kisiIterator.next();
                StubHelper.fail();
                return;
            }
            CappedArrayList birlesik = new CappedArrayList(kisiAdlari2.size() + kisiAdlari.size());
            birlesik.addAll(kisiAdlari2);
            birlesik.addAll(kisiAdlari);
            kisiAdlari = new ArrayList<>(birlesik);
        }
        if (!kisiAdlari.isEmpty()) {
            for (Object kisi : kisiAdlari) {
                builder.addPerson((String) kisi);
            }
        }
        if (gizliEylemler.size() > 0) {
            Bundle ekler2 = config.extras;
            if (ekler2 == null) {
                ekler2 = new Bundle();
                config.extras = ekler2;
            }
            Bundle arabaEkleri = ekler2.getBundle("android.car.EXTENSIONS");
            if (arabaEkleri == null) {
                arabaEkleri = new Bundle();
            }
            Bundle arabaKopya = new Bundle(arabaEkleri);
            Bundle gizliBundle = new Bundle();
            if (gizliEylemler.size() > 0) {
                if (gizliEylemler.get(0) == null) {
                    throw new NullPointerException();
                }
                StubHelper.fail();
                return;
            }
            arabaEkleri.putBundle("invisible_actions", gizliBundle);
            arabaKopya.putBundle("invisible_actions", gizliBundle);
            Bundle ekler3 = config.extras;
            if (ekler3 == null) {
                ekler3 = new Bundle();
                config.extras = ekler3;
            }
            ekler3.putBundle("android.car.EXTENSIONS", arabaEkleri);
            bundle.putBundle("android.car.EXTENSIONS", arabaKopya);
        }
        builder.setExtras(config.extras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setBadgeIconType(0);
            builder.setSettingsText(null);
            builder.setShortcutId(null);
            builder.setTimeoutAfter(0L);
            builder.setGroupAlertBehavior(0);
            if (!TextUtils.isEmpty("guncellemeler")) {
                // sound, lights and vibration come from the channel
                builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Iterator<Object> kisiIterator = kisiler.iterator();
            if (kisiIterator.hasNext()) {
                kisiIterator.next();
                StubHelper.fail();
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            // System-generated actions are allowed because allowSystemActions was set to true
            // above.
            BuilderApi29Helper.setAllowSystemActions(builder, config.allowSystemActions);
            BuilderApi29Helper.applyDefaults(builder);
        }
        if (Build.VERSION.SDK_INT >= 36) {
            BuilderCompat.applyApi36Defaults(builder);
        }
        BigTextStyleData uygulananStil = config.style;
        if (uygulananStil != null) {
            // Attaching the style to the builder is what makes the expanded view show bigText when
            // the notification is built.
            new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(uygulananStil.bigText);
        }
        Notification bildirim = builder.build();
        if (uygulananStil != null) {
            Bundle extras = bildirim.extras;
            if (extras != null) {
                // The extra records the style as a compat big-text template in the built
                // notification's extras.
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE",
                        "androidx.core.app.NotificationCompat$BigTextStyle");
            }
        }
        NotifierCompat bildirici = new NotifierCompat(context);
        try {
            // A SecurityException thrown while posting is caught and ignored, so a notification
            // failure never fails the worker.
            bildirici.notify(id, bildirim);
        } catch (SecurityException e) {
        }
    }
}
