/*
 * Gathers static helpers that each do one small step: joining strings and numbers with + or a
 * StringBuilder, filling an Intent with a data URI, MIME type, target package and extras,
 * registering entries on a ConfigurableProvider, sizing and writing protobuf fields, doing short
 * int, long and float arithmetic, and handing values on to other objects. The class declares no
 * fields, so its methods share no state and need no call order. Many helpers change an argument in
 * place, such as a caller's StringBuilder, Intent, map, Bundle or provider, and return either that
 * builder's full text or a newly made object. Null strings and objects join as the text null,
 * while null boxed numbers, null receivers and null StringBuilder seeds throw
 * NullPointerException.
 */
package app.util.text;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import c.d.a.e.e.b;
import c.d.a.e.h0;
import app.ui.home.HomeFragment;
import app.viewmodel.actions.HomeErrorHandler;
import app.viewmodel.actions.LiveDataPoster;
import c.q.b.e.c.c.c_2;
import c.q.b.e.j.a.qo;
import c.s.a.e.x;
import c.v.a.w8;
import c.w.a.a.h4;
import c.y.a.n0.e.c.s5;

import com.appodeal.ads.utils.ActivityRule;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.notifications.NotificationManager;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.viewmodels.HomeViewModel;
import com.explorestack.protobuf.BinaryWriter;
import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.DescriptorProtos;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;
import com.explorestack.protobuf.adcom.AdcomProto;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.images.WebImage;
import com.my.target.ae;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.yandex.mobile.ads.impl.zi;

import e.i.c.k_2;
import e.s.d0;
import e.y.g_2;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import k.d.o.b.f_2;
import k.d.o.b.i_2;
import k.d.o.f.d.d_2;

import m.r.c.j_2;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;

import q.b0;
import q.e0;
import q.g0;

import s.b.a.o_2;
import s.b.b.j0.p_2;
import s.b.b.j0.s_2;
import s.b.b.j0.u_2;
import s.b.e.b.e_2;
import s.b.f.b.h.r_2;

import t.z;

import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import content.home.AnimeDetailsResponse;
import episodes.Episode;
import episodes.StreamSource;
import app.data.stream.EpisodeStream;

/**
 * Declares no fields and no constructors, so every helper is called statically and calls share
 * nothing through the class.
 */
public class TextBuilders {

    /**
     * Builds a MediaQueueItem around info with an autoplay flag and a start time, and returns what
     * the builder's a() gives.
     */
    public static MediaQueueItem buildQueueItem(MediaInfo info,
                                                 boolean autoPlay, double startTime) {
        MediaQueueItem.a builder = new MediaQueueItem.a(info);
        // The flag is written straight into a nested object of the builder before b(startTime) and
        // a() run, so it is already set when a() builds the item.
        builder.a.j.this$0.c_5 = autoPlay;
        builder.b(startTime);
        return builder.a();
    }

    /**
     * Builds a z from a z.b made over clientB with request stored on it, then returns what that
     * client's b gives for serviceClass.
     */
    public static Object buildRetrofitService(z clientA,
                                               z clientB,
                                               e0 request,
                                               Class<?> serviceClass) {
        // A null clientA throws NullPointerException here, before any builder exists; clientA is
        // not read again.
        Objects.requireNonNull(clientA);
        z.b builder = new z.b(clientB);
        // The request goes onto the builder's field b before b() builds, so the build step sees
        // it.
        builder.b = request;
        z actualClient = builder.b();
        return actualClient.b(serviceClass);
    }

    /**
     * Appends the result of x.q over original.d and index to sb and returns all of sb's text,
     * including anything sb held before the call.
     */
    public static String appendQueryPart(x original,
                                          int index,
                                          StringBuilder sb) {
        sb.append(x.q(original.d, index));
        return sb.toString();
    }

    /**
     * Wires homeObserverClass and a HomeErrorHandler wrapping homeViewModel into one d_2 observer,
     * subscribes it through supportLinkClick.b and hands that same instance to autoDisposable.b.
     */
    public static void bindHomeObserver(HomeViewModel homeViewModel,
                                         f_2 supportLinkClick,
                                         LiveDataPoster homeObserverClass,
                                         k.d.o.c.a autoDisposable) {
        HomeErrorHandler mainHomeGenreDataSource = new HomeErrorHandler(homeViewModel);
        // The handler is already built when this check runs, but no observer exists yet, so a null
        // supportLinkClick throws NullPointerException without subscribing anything.
        Objects.requireNonNull(supportLinkClick);
        k.d.o.e.a emptyAction = k.d.o.f.b.a.c;
        d_2 observer = new d_2<>(homeObserverClass, mainHomeGenreDataSource, emptyAction, k.d.o.f.b.a.d);
        // Subscribing comes first and registration second; both calls receive the identical
        // observer object.
        supportLinkClick.b(observer);
        autoDisposable.b(observer);
    }

    /**
     * Joins four strings in a new builder presized to initialCapacity; a negative capacity throws
     * NegativeArraySizeException and a null part appends as null. With 16 and "a", "b", "c", "d"
     * the builder holds abcd and is returned open for more appends.
     */
    public static StringBuilder createBuilderFromParts(int initialCapacity,
                                                        String part1,
                                                        String part2,
                                                        String part3,
                                                        String part4) {
        StringBuilder sb = new StringBuilder(initialCapacity);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /**
     * Calls d(listener) on passwordSource, then a() on its result, and passes what a() returns
     * straight to autoDisposable.b in one expression.
     */
    public static void subscribeWithDisposable(k.d.o.f.e.a.a passwordSource,
                                                i_2 listener,
                                                k.d.o.c.a autoDisposable) {
        autoDisposable.b(passwordSource.d(listener).a());
    }

    /**
     * Sets the window background to a ColorDrawable whose color is the int itself, read as a
     * packed ARGB value and not looked up as a resource; 0x80000000 gives black at about half
     * opacity. The returned LayoutParams is a newly constructed default object, not the window's
     * current attributes.
     */
    public static WindowManager.LayoutParams setTransparentWindowParams(int colorResId,
                                                                         Window window) {
        int colorValue = colorResId;
        ColorDrawable backgroundDrawable = new ColorDrawable(colorValue);
        window.setBackgroundDrawable(backgroundDrawable);
        WindowManager.LayoutParams winParams = new WindowManager.LayoutParams();
        return winParams;
    }

    /**
     * Joins the four values with string concatenation, so the ints print in decimal; ("w", 3, "x",
     * 4) gives w3x4.
     */
    public static String concatMixedPair(String prefix,
                                          int intValue,
                                          String separator,
                                          int otherInt) {
        String prefixStr = prefix;
        int numberLeft = intValue;
        String separatorStr = separator;
        int numberRight = otherInt;
        return prefixStr + numberLeft + separatorStr + numberRight;
    }

    /**
     * Starts a default-capacity builder holding prefix; a null prefix is stored as the four
     * characters null.
     */
    public static StringBuilder newBuilderFrom(String prefix) {
        String prefixStr = prefix;
        StringBuilder sb = new StringBuilder();
        sb.append(prefixStr);
        return sb;
    }

    /**
     * Writes entry index of stringList as field fieldNumber, passing the raw entry, which protobuf
     * keeps as either a String or a ByteString, so no conversion happens here.
     */
    public static int writeRepeatedString(LazyStringList stringList,
                                           int index,
                                           CodedOutputStream output,
                                           int fieldNumber,
                                           int sum,
                                           int tagSize) throws IOException {
        Object rawValue = stringList.getRaw(index);
        GeneratedMessageV3.writeString(output, fieldNumber, rawValue);
        // The return is sum plus tagSize only; the string's own byte length is not added, so the
        // value is not the count of bytes just written.
        return sum + tagSize;
    }

    /**
     * Builds RelativeLayout params from width and height, which may be pixel sizes or the
     * MATCH_PARENT and WRAP_CONTENT constants, and adds one rule.
     */
    public static RelativeLayout.LayoutParams createRelativeParams(int width,
                                                                    int height,
                                                                    int rule) {
        int heightPx = height;
        int alignValue = rule;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width,
                heightPx
        );
        // addRule(int) sets a verb with no anchor view, so the rule must be one such as
        // ALIGN_PARENT_BOTTOM or CENTER_IN_PARENT that needs no sibling id.
        params.addRule(alignValue);
        return params;
    }

    /**
     * Concatenates five values in order with the ints in decimal; ("x=", 1, ", y=", 2, ")") gives
     * x=1, y=2).
     */
    public static String concatMixedTriple(String first,
                                            int number1,
                                            String separator,
                                            int number2,
                                            String suffix) {
        String firstPart = first;
        int num1 = number1;
        String separatorPart = separator;
        int num2 = number2;
        String suffixPart = suffix;
        return firstPart + num1 + separatorPart + num2 + suffixPart;
    }

    /**
     * Appends string, int, string to a fresh builder and returns it unfinished so more can follow;
     * ("id:", 42, ";") leaves id:42; in it.
     */
    public static StringBuilder buildMixedString(String prefix,
                                                  int id,
                                                  String suffix) {
        String prefixStr = prefix;
        int idValue = id;
        String suffixStr = suffix;

        StringBuilder sb = new StringBuilder();
        sb.append(prefixStr);
        sb.append(idValue);
        sb.append(suffixStr);
        return sb;
    }

    /**
     * Unboxes currentCount, adds delta and passes the list and the sum to counter.a.
     */
    public static void addIntegerSum(Integer currentCount,
                                      int delta,
                                      g_2.a counter,
                                      List<?> target) {
        Integer startValue = currentCount;
        int addend = delta;
        g_2.a observer = counter;
        List<?> mediaList = target;
        // A null currentCount throws NullPointerException on unboxing, and int overflow wraps, so
        // Integer.MAX_VALUE plus 1 arrives as Integer.MIN_VALUE.
        int sum = startValue + addend;
        observer.a(mediaList, sum);
    }

    /**
     * Passes uri to uriBuilder.j, then returns a newly constructed e.i.c.i_2 made with no
     * arguments, so the returned object is built without reference to uriBuilder.
     */
    public static e.i.c.i_2 setUriAndGetBuilder(k_2 uriBuilder,
                                                Uri uri) {
        k_2 uriBuilderRef = uriBuilder;
        Uri uriValue = uri;
        uriBuilderRef.j(uriValue);
        return new e.i.c.i_2();
    }

    /**
     * Same steps as appendQueryPart but takes the string directly: the x.q result for existing and
     * index is appended to sb, whose whole text is returned.
     */
    public static String appendEncodedQuery(String existing,
                                             int index,
                                             StringBuilder sb) {
        String existingQuery = existing;
        int indexValue = index;
        sb.append(x.q(existingQuery, indexValue));
        return sb.toString();
    }

    /**
     * Appends string, int, string, int, string to a new builder and returns the builder; ("[", 1,
     * "..", 9, "]") leaves [1..9] in it.
     */
    public static StringBuilder buildMixedFive(String part1,
                                                int number1,
                                                String part2,
                                                int number2,
                                                String part3) {
        String start = part1;
        int firstNum = number1;
        String middle = part2;
        int secondNum = number2;
        String end = part3;
        StringBuilder sb = new StringBuilder();
        sb.append(start);
        sb.append(firstNum);
        sb.append(middle);
        sb.append(secondNum);
        sb.append(end);
        return sb;
    }

    /**
     * Logs prefix followed by value in decimal at debug level, with the last argument as the tag;
     * ("count=", 5, "Home") logs count=5 under Home.
     */
    public static void logDebugConcat(String prefix,
                                       int value,
                                       String tag) {
        String prefixStr = prefix;
        int numericalValue = value;
        String logTag = tag;

        String message = prefixStr + numericalValue;
        Log.d(logTag, message);
    }

    /**
     * Creates a new com.adcolony.sdk.z.a, calls a(value) on it, and returns what that call
     * returns.
     */
    public static com.adcolony.sdk.z.a buildAdColonyRequest(String value) {
        return new com.adcolony.sdk.z.a().a(value);
    }

    /**
     * Appends the long in decimal with its sign kept, so ("id", 123L) gives id123 and ("id", -5L)
     * gives id-5.
     */
    public static String concatStringLong(String prefix, long id) {
        String prefixStr = prefix;
        long numericalId = id;
        return prefixStr + numericalId;
    }

    /**
     * Seeds the builder with first, which sets its capacity to first's length plus 16; a null
     * first throws NullPointerException in the constructor, while a null second appends as null.
     */
    public static StringBuilder buildPairString(String first,
                                                 String second) {
        String firstPart = first;
        String secondPart = second;
        StringBuilder sb = new StringBuilder(firstPart);
        sb.append(secondPart);
        return sb;
    }

    /**
     * Sets the data URI, MIME type and target package of the caller's intent in place.
     */
    public static void setIntentDataAndPackage(String videoPath,
                                                Intent intent,
                                                String mimeType,
                                                String packageName) {
        // Uri.parse does not validate the text, so a malformed path still yields a Uri; a null
        // path throws NullPointerException before the intent changes.
        Uri videoUri = Uri.parse(videoPath);
        // Data and type go in one setDataAndType call, since setData or setType used alone would
        // each clear the other.
        intent.setDataAndType(videoUri, mimeType);
        intent.setPackage(packageName);
    }

    /**
     * Calls a twice on one new com.adcolony.sdk.z.a, first with firstValue and then on the
     * returned object with secondValue, and returns the second result.
     */
    public static com.adcolony.sdk.z.a buildAdColonyRequestPair(String firstValue,
                                                                String secondValue) {
        return new com.adcolony.sdk.z.a().a(firstValue).a(secondValue);
    }

    /**
     * Fills the intent with the video URI, MIME type and target package, puts the history entry's
     * title under extraKey, and returns the entry's poster path.
     */
    public static String putHistoryExtra(String videoPath,
                                          Intent intent,
                                          String mimeType,
                                          String packageName,
                                          History history,
                                          String extraKey) {
        Uri videoUri = Uri.parse(videoPath);
        intent.setDataAndType(videoUri, mimeType);
        intent.setPackage(packageName);
        History entry = history;
        // A null history throws NullPointerException here, after the intent's data and package
        // were already set.
        intent.putExtra(extraKey, entry.getTitle());
        return entry.getPosterPath();
    }

    /**
     * Appends two strings to a new default builder and returns it open for more.
     */
    public static StringBuilder concatPair(String first,
                                            String second) {
        String firstString = first;
        String secondString = second;
        StringBuilder sb = new StringBuilder();
        sb.append(firstString);
        sb.append(secondString);
        return sb;
    }

    /**
     * Same intent setup as setIntentDataAndPackage plus one string extra; a later putExtra with
     * the same extraName replaces this value.
     */
    public static void setIntentDataPackageExtra(String path,
                                                  Intent intent,
                                                  String mimeType,
                                                  String packageName,
                                                  String extraName,
                                                  String extraValue) {
        Uri dataUri = Uri.parse(path);
        intent.setDataAndType(dataUri, mimeType);
        intent.setPackage(packageName);
        intent.putExtra(extraName, extraValue);
    }

    /**
     * Returns (widthRatio × heightRatio + totalHeight) × screenHeight in int arithmetic, so large
     * inputs wrap; (2, 3, 4, 5) gives (6 + 4) × 5 = 50.
     */
    public static int computeScaled(int widthRatio,
                                     int heightRatio,
                                     int totalHeight,
                                     int screenHeight) {
        int heightPx = widthRatio * heightRatio + totalHeight;
        return heightPx * screenHeight;
    }

    /**
     * Sets the intent's data URI, type and package from the arguments, puts the media's title
     * under extraKey and returns its poster path, reading the title before the poster path.
     */
    public static String putMediaExtra(String path,
                                        Intent intent,
                                        String mimeType,
                                        String packageName,
                                        Media mediaInfo,
                                        String extraKey) {
        String videoPath = path;
        Intent videoIntent = intent;
        String mediaMimeType = mimeType;
        String targetPackage = packageName;
        Media media = mediaInfo;
        String extra = extraKey;

        Uri videoUri = Uri.parse(videoPath);
        videoIntent.setDataAndType(videoUri, mediaMimeType);
        videoIntent.setPackage(targetPackage);
        videoIntent.putExtra(extra, media.getTitle());
        return media.getPosterPath();
    }

    /**
     * Puts the media's poster path on the intent under the key; the returned Bundle is new and
     * empty.
     */
    public static Bundle putMediaExtra(Media media, Intent intent, String key) {
        // A null poster path is stored as a null String extra under key; the intent is changed
        // before the empty Bundle is made.
        intent.putExtra(key, media.getPosterPath());
        return new Bundle();
    }

    /**
     * Appends three strings to a new builder; ("a", null, "c") leaves anullc, because a null
     * String appends as null.
     */
    public static StringBuilder concatTriple(String p1,
                                              String p2,
                                              String p3) {
        String part1 = p1;
        String part2 = p2;
        String part3 = p3;
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /**
     * Wraps cause in a new Exception whose message is prefix, passes message and that wrapper to
     * ParseError.buildFrom, and adds what it returns to errorList.
     */
    public static void addParseError(String prefix,
                                      Exception cause,
                                      String message,
                                      List errorList) {
        String errorPrefix = prefix;
        Exception originalError = cause;
        String causeMessage = message;
        List errors = errorList;
        // The original exception stays reachable through getCause on the wrapper, so its stack
        // trace is kept.
        Exception wrappedError = new Exception(errorPrefix, originalError);
        errors.add(ParseError.buildFrom(causeMessage, wrappedError));
    }

    /**
     * Converts value to milliseconds, then passes key and the millisecond count to b.a.
     */
    public static b createTimeoutSpec(TimeUnit unit,
                                      long value,
                                      String key) {
        TimeUnit unitValue = unit;
        long timeValue = value;
        String keyValue = key;
        // 2 SECONDS becomes 2000; TimeUnit.toMillis saturates at Long.MAX_VALUE or Long.MIN_VALUE
        // instead of overflowing.
        long milliseconds = unitValue.toMillis(timeValue);
        return b.a(keyValue, milliseconds);
    }

    /**
     * Points the intent at path with the given type and package, puts the episode's link under
     * extraKey, and returns the episode's name.
     */
    public static String putAnalyticsExtra(String path,
                                            Intent intent,
                                            String mimeType,
                                            String packageName,
                                            Episode episode,
                                            String extraKey) {
        String videoPath = path;
        Intent videoIntent = intent;
        String videoMimeType = mimeType;
        String targetPackage = packageName;
        Episode episodeInfo = episode;
        String extra = extraKey;

        Uri videoUri = Uri.parse(videoPath);
        videoIntent.setDataAndType(videoUri, videoMimeType);
        videoIntent.setPackage(targetPackage);
        videoIntent.putExtra(extra, episodeInfo.getLink());
        return episodeInfo.getName();
    }

    /**
     * Appends five strings in order to a new builder and returns it unfinished.
     */
    public static StringBuilder concatFiveStrings(String first,
                                                   String second,
                                                   String third,
                                                   String fourth,
                                                   String fifth) {
        String s1 = first;
        String s2 = second;
        String s3 = third;
        String s4 = fourth;
        String s5 = fifth;
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb;
    }

    /**
     * Joins prefix and data into one string and hands it to ae.a.
     */
    public static void logAdEvent(String prefix, String data) {
        String value = prefix;
        String content = data;
        StringBuilder sb = new StringBuilder();
        sb.append(value);
        sb.append(content);
        String logMessage = sb.toString();
        ae.a(logMessage);
    }

    /**
     * Builds an ActivityRule from a builder given only key, with no further builder settings
     * applied.
     */
    public static ActivityRule buildActivityRule(String key) {
        String activityKey = key;
        ActivityRule.Builder builder = new ActivityRule.Builder(activityKey);
        return builder.build();
    }

    /**
     * Concatenates a string with the Uri's toString form; a null Uri appears as null.
     */
    public static String concatUri(String part1, Uri part2) {
        String first = part1;
        Uri second = part2;
        return first + second;
    }

    /**
     * Registers an entry under returnKey whose value is prefix followed by suffix, then returns a
     * new builder that already holds trailing.
     */
    public static StringBuilder addAlgorithmAndBuild(String prefix,
                                                      String suffix,
                                                      ConfigurableProvider provider,
                                                      String returnKey,
                                                      String trailing) {
        String firstPart = prefix;
        String secondPart = suffix;
        ConfigurableProvider configProvider = provider;
        String returnTransformation = returnKey;
        String returnTrailing = trailing;

        String combined = firstPart + secondPart;
        // In this overload the first argument is the key and the second the value, so the joined
        // prefix and suffix become the value.
        configProvider.addAlgorithm(returnTransformation, combined);
        StringBuilder sb = new StringBuilder();
        sb.append(returnTrailing);
        return sb;
    }

    /**
     * Joins prefix and suffix into one message and passes callingMethod, that message and the
     * exception to baseModel.f in that order.
     */
    public static void reportJsonError(String prefix,
                                        String suffix,
                                        h0 baseModel,
                                        String callingMethod,
                                        JSONException error) {
        String firstPart = prefix;
        String secondPart = suffix;
        h0 observer = baseModel;
        String method = callingMethod;
        JSONException exception = error;

        String fullMessage = firstPart + secondPart;
        observer.f(method, fullMessage, exception);
    }

    /**
     * liveDataFlag is only checked, throwing NullPointerException when null; the returned
     * LiveDataPoster is built from internalFlag alone.
     */
    public static LiveDataPoster createViewModelFactory(d0 liveDataFlag,
                                                        d0 internalFlag) {
        d0 flagLiveData = liveDataFlag;
        d0 internalLiveData = internalFlag;

        Objects.requireNonNull(flagLiveData);
        return new LiveDataPoster(internalLiveData);
    }

    /**
     * Sums inputA, inputB and inputC, passes the total with return1 to objectReturned.i, and adds
     * return2 to what i returns; every addition is int and wraps on overflow.
     */
    public static int computeShiftedValue(int inputA,
                                           int inputB,
                                           int inputC,
                                           s_2 objectReturned,
                                           int return1,
                                           int return2) {
        int firstSum = inputA + inputB;
        int computedValue = firstSum + inputC;

        int objectValue = objectReturned.i(computedValue, return1);
        return objectValue + return2;
    }

    /**
     * Returns remainder modulo base as an int.
     */
    public static int modLong(long base, BigInteger remainder) {
        BigInteger big = remainder;
        long num = base;

        // BigInteger.mod always gives a result from 0 to base minus 1, so -7 mod 3 is 2, not -1; a
        // base of zero or less throws ArithmeticException.
        BigInteger moduloResult = big.mod(BigInteger.valueOf(num));
        // intValue keeps only the low 32 bits, which only alters the value when base is larger
        // than the int range.
        return moduloResult.intValue();
    }

    /**
     * The third argument becomes the log tag and the fourth the message, so ("A", "B", "Tag",
     * "Failed") logs Failed at error level under Tag.
     */
    public static void logErrorMessage(String objcName,
                                        String suffix,
                                        String separator,
                                        String tag) {
        String prefixPart = objcName;
        String suffixPart = suffix;
        String logSeparator = separator;
        String logTag = tag;

        // the joined text is not used; only the given message is logged
        StringBuilder builder = new StringBuilder(prefixPart);
        builder.append(suffixPart);

        // Log.e takes the tag first and the message second, which is why separator is passed
        // before tag here.
        Log.e(logSeparator, logTag);
    }

    /**
     * Copies left into a builder, merges right into it, and returns the merged Struct.
     */
    public static Struct mergeStructs(Struct left, Struct right) {
        Struct first = left;
        Struct second = right;

        Struct.Builder structBuilder = Struct.newBuilder(first);
        // Struct's fields form a map, so a key in both inputs takes right's value: {a:1, b:2}
        // merged with {b:3} gives {a:1, b:3}. buildPartial returns the result without the
        // required-field check that build runs.
        Struct mergedStruct = structBuilder.mergeFrom(second).buildPartial();
        return mergedStruct;
    }

    /**
     * Concatenates prefix, the fragment's toString text and output; a null fragment appears as
     * null.
     */
    public static String concatFragment(String prefix,
                                         Fragment parent,
                                         String output) {
        String begin = prefix;
        Fragment fragment = parent;
        String end = output;

        String concatenated = begin + fragment + end;
        return concatenated;
    }

    /**
     * Appends middle and tail to the caller's builder, which keeps the change, prints its whole
     * content, and returns a new empty builder rather than the one passed in.
     */
    public static StringBuilder printBuilder(StringBuilder builder,
                                              String middle,
                                              String tail,
                                              PrintStream stream) {
        StringBuilder sb = builder;
        String middleSuffix = middle;
        String output = tail;
        PrintStream printer = stream;

        sb.append(middleSuffix);
        sb.append(output);
        // print adds no line break, so consecutive calls run together on one line of the stream.
        printer.print(sb.toString());
        StringBuilder fresh = new StringBuilder();
        return fresh;
    }

    /**
     * Joins part1, part2 and part3, then calls c.t.e.t2.i_2.F0 with outputString first and the
     * joined text second; swapping them changes what F0 receives.
     */
    public static void storeEncryptedString(String part1,
                                             String part2,
                                             String part3,
                                             String outputString) {
        String firstPart = part1;
        String middlePart = part2;
        String lastPart = part3;
        String originalValue = outputString;

        StringBuilder concatenated = new StringBuilder();
        concatenated.append(firstPart)
                .append(middlePart)
                .append(lastPart);

        c.t.e.t2.i_2.F0(originalValue, concatenated.toString());
    }

    /**
     * Concatenates part with the Class's toString, which is "class " or "interface " plus the full
     * name, so ("type: ", String.class) gives type: class java.lang.String.
     */
    public static String concatClassName(String part,
                                          Class<?> target) {
        Class<?> classEntry = target;
        String basePart = part;

        String result = basePart + classEntry;
        return result;
    }

    /**
     * Appends tag and entry to the caller's builder, registers its full text as the value for
     * algorithmKey, and returns a new empty builder; any earlier content of the builder also
     * becomes part of the value.
     */
    public static StringBuilder addAlgorithmFromBuilder(StringBuilder builder,
                                                         String tag,
                                                         String entry,
                                                         ConfigurableProvider provider,
                                                         String algorithmKey) {
        StringBuilder sb = builder;
        String firstPart = tag;
        String secondPart = entry;
        ConfigurableProvider configProvider = provider;
        String key = algorithmKey;

        sb.append(firstPart);
        sb.append(secondPart);
        String combined = sb.toString();
        configProvider.addAlgorithm(key, combined);
        StringBuilder newBuilder = new StringBuilder();
        return newBuilder;
    }

    /**
     * Registers first plus second as the value under algorithmName, with parameterSpec as the
     * middle argument of the three-argument addAlgorithm.
     */
    public static void addAlgorithmWithParams(String first,
                                               String second,
                                               ConfigurableProvider provider,
                                               String algorithmName,
                                               o_2 parameterSpec) {
        String combined = first + second;
        ConfigurableProvider configProvider = provider;
        String key = algorithmName;
        o_2 spec = parameterSpec;
        configProvider.addAlgorithm(key, spec, combined);
    }

    /**
     * Calls d(context) on c.q.b.e.c.c.b, then c() twice on the results, and returns the final
     * object as c_2.
     */
    public static c_2 getCastContext(Context context) {
        Context context1 = context;
        return c.q.b.e.c.c.b.d(context1).c().c();
    }

    /**
     * Concatenates baseUrl with linkObject's toString; a null object appends as null.
     */
    public static String concatObject(String baseUrl, Object linkObject) {
        String prefix = baseUrl;
        Object object = linkObject;
        String result = prefix + object;
        return result;
    }

    /**
     * Appends prefix to the caller's builder and uses its full text as the key with provided as
     * the value, the reverse of addAlgorithmWithSuffix; it returns a new builder holding Required.
     */
    public static StringBuilder addAlgorithmReturnBuilder(StringBuilder builder,
                                                           String prefix,
                                                           ConfigurableProvider provider,
                                                           String provided,
                                                           String Required) {
        StringBuilder input = builder;
        String prefixPart = prefix;
        ConfigurableProvider prov = provider;
        String id = provided;
        String algorithmName = Required;
        input.append(prefixPart);
        String combined = input.toString();
        prov.addAlgorithm(combined, id);
        StringBuilder nextSb = new StringBuilder().append(algorithmName);
        return nextSb;
    }

    /**
     * Returns the length of value plus increment; String.valueOf turns null into the
     * four-character text null, so a null value counts as 4, and ("abc", 2) gives 5.
     */
    public static int stringLengthPlus(String value, int increment) {
        String text = value;
        int count = String.valueOf(text).length();
        return count + increment;
    }

    /**
     * Reads one strong binder at the parcel's current position and wraps it with X0, then recycles
     * the parcel.
     */
    public static c.q.b.e.f.a readBinderInterface(Parcel parcel) {
        c.q.b.e.f.a remote = c.q.b.e.f.a.a_2.X0(parcel.readStrongBinder());
        // Reading must finish before recycle, because a recycled parcel goes back to Android's
        // pool and must not be used by this caller afterwards.
        parcel.recycle();
        return remote;
    }

    /**
     * Seeds a builder with firstPart and appends secondPart; a null firstPart throws
     * NullPointerException in the constructor, while a null secondPart appends as null.
     */
    public static String concatBuilderPair(String firstPart, String secondPart) {
        String start = firstPart;
        String end = secondPart;
        StringBuilder sb = new StringBuilder(start);
        return sb.append(end).toString();
    }

    /**
     * Appends firstPart to the caller's builder, registers the whole text as the value under
     * secondPart, and returns a fresh builder holding thirdPart.
     */
    public static StringBuilder addAlgorithmWithSuffix(StringBuilder builderRef,
                                                        String firstPart,
                                                        ConfigurableProvider providerRef,
                                                        String secondPart,
                                                        String thirdPart) {
        StringBuilder source = builderRef;
        String start = firstPart;
        ConfigurableProvider targetProvider = providerRef;
        String centralValue = secondPart;
        String finalString = thirdPart;

        source.append(start);
        String combined = source.toString();
        targetProvider.addAlgorithm(centralValue, combined);
        return new StringBuilder().append(finalString);
    }

    /**
     * Stores under key the result of c.t.g.p.f_2.b for original; toString on a String returns the
     * same string, and a null original throws NullPointerException before the map changes.
     * HashMap.put replaces any earlier value for that key.
     */
    public static void putEncodedString(String original,
                                         HashMap map,
                                         String key) {
        HashMap metadataMap = map;
        String filePath = key;
        String sourceString = original;
        metadataMap.put(filePath, c.t.g.p.f_2.b(sourceString.toString()));
    }

    /**
     * Builds an s5 from animeList and returns it.
     */
    public static s5 createSetAdapter(List terms,
                                      List animeList) {
        List activeTerms = terms;
        List sourceList = animeList;
        // getClass is called only to throw NullPointerException when terms is null; the result is
        // discarded.
        activeTerms.getClass();
        s5 newAdapter = new s5(sourceList);
        return newAdapter;
    }

    /**
     * Plain concatenation of two strings; null on either side appears as null in the text.
     */
    public static String concatTwoStrings(String prefix, String secure) {
        String left = prefix;
        String right = secure;
        String combined = left + right;
        return combined;
    }

    /**
     * Appends prefix to the caller's builder, registers its full text as the value under alias
     * with parameters as the middle argument, then returns a new empty builder.
     */
    public static StringBuilder addAlgorithmWithBuilder(StringBuilder builder,
                                                         String prefix,
                                                         ConfigurableProvider provider,
                                                         String alias,
                                                         o_2 parameters) {
        StringBuilder input = builder;
        String prefixValue = prefix;
        ConfigurableProvider provider2 = provider;
        String aliasStr = alias;
        o_2 params = parameters;

        input.append(prefixValue);
        String combined = input.toString();
        provider2.addAlgorithm(aliasStr, params, combined);
        StringBuilder sb2 = new StringBuilder();
        return sb2;
    }

    /**
     * Appends first, the separator as one character, and second to the caller's builder;
     * append(char) adds the character itself, so ("a", ':', "b") adds a:b rather than a numeric
     * code.
     */
    public static void appendCharSeq(StringBuilder builder,
                                      String first,
                                      char separator,
                                      String second) {
        StringBuilder sb = builder;
        String left = first;
        char mid = separator;
        String right = second;

        sb.append(left);
        sb.append(mid);
        sb.append(right);
    }

    /**
     * Calls d with the value from k.d.o.a.a.b.a() and then c() on the upstream, returning the
     * result typed as f_2<T>.
     */
    public static <T> f_2<T> applySchedulers(f_2<T> upstream) {
        f_2<T> source = upstream;
        return source
                .d(k.d.o.a.a.b.a())
                .c();
    }

    /**
     * Builds a w8 from base and apiKey and passes filePath with it to c.t.e.t2.i_2.e, returning
     * that call's string.
     */
    public static String buildEncodedUrl(String base,
                                          String apiKey,
                                          String filePath) {
        String basePath = base;
        String keyValue = apiKey;
        String inputString = filePath;
        w8 encoder = new w8(basePath, keyValue);
        return c.t.e.t2.i_2.e(inputString, encoder);
    }

    /**
     * Appends param's toString to the caller's builder and uses the result as the key with alias
     * as the value, then returns a new builder holding appended.
     */
    public static StringBuilder addAlgorithmFromObject(StringBuilder builder,
                                                        o_2 param,
                                                        ConfigurableProvider provider,
                                                        String alias,
                                                        String appended) {
        StringBuilder sb = builder;
        o_2 parameter = param;
        ConfigurableProvider configProvider = provider;
        String name = alias;
        String charSequence = appended;

        sb.append(parameter);
        String combined = sb.toString();
        configProvider.addAlgorithm(combined, name);
        return new StringBuilder().append(charSequence);
    }

    /**
     * Appends string, int, string, int to the caller's builder and returns nothing, so the caller
     * reads the builder afterwards; ("w=", 3, ",h=", 4) adds w=3,h=4.
     */
    public static void appendIntPair(StringBuilder builder,
                                      String first,
                                      int tag,
                                      String second,
                                      int entry) {
        StringBuilder sb = builder;
        String start = first;
        int tagValue = tag;
        String end = second;
        int entryValue = entry;
        sb.append(start);
        sb.append(tagValue);
        sb.append(end);
        sb.append(entryValue);
    }

    /** An episode's vote average as sent; a null or non-numeric one is read as 0. */
    public static float parseVoteAverage(String voteAverage) {
        try {
            // Float.parseFloat ignores leading and trailing whitespace and accepts forms such as
            // 1e2, NaN and Infinity, so those do not fall back to 0.
            return Float.parseFloat(voteAverage);
        } catch (NullPointerException | NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Parses the episode number as a decimal int and boxes it; a leading sign is accepted, but
     * inner whitespace, a decimal point or a null number throws NumberFormatException, so "12"
     * gives 12 and "1 2" throws.
     */
    public static Integer parseIntegerValue(Episode ep) {
        String number = ep.getEpisodeNumber();
        int parsedValue = Integer.parseInt(number);
        return parsedValue;
    }

    /**
     * Joins three strings through a builder seeded with string1; a null string1 throws
     * NullPointerException, unlike the two later parts.
     */
    public static String concatThreeStrings(String string1,
                                             String splitString1,
                                             String differenceString) {
        String firstPart = string1;
        String splitPart = splitString1;
        String diffPart = differenceString;
        StringBuilder combinedBuilder = new StringBuilder(firstPart);
        combinedBuilder.append(splitPart);
        combinedBuilder.append(diffPart);
        return combinedBuilder.toString();
    }

    /**
     * Registers provider2 as the value under algorithm, then returns a new builder holding rName.
     */
    public static StringBuilder addAlgorithmAndSuffix(ConfigurableProvider provider,
                                                       String algorithm,
                                                       String provider2,
                                                       String rName) {
        ConfigurableProvider prov = provider;
        String alg = algorithm;
        String provName = provider2;
        String suffix = rName;

        prov.addAlgorithm(alg, provName);
        StringBuilder sb = new StringBuilder();
        sb.append(suffix);
        return sb;
    }

    /**
     * Appends string, long, string to the caller's builder; ("t=", 1500L, "ms") adds t=1500ms.
     */
    public static void appendLongPair(StringBuilder builder,
                                       String first,
                                       long second,
                                       String third) {
        StringBuilder sb = builder;
        String sliceOne = first;
        long numberOne = second;
        String sliceTwo = third;

        sb.append(sliceOne);
        sb.append(numberOne);
        sb.append(sliceTwo);
    }

    /**
     * Computes a × b ÷ c + d in int arithmetic; a × b can wrap before the division.
     */
    public static int computeLinear(int a,
                                    int b,
                                    int c,
                                    int d) {
        int product = a * b;
        // Integer division truncates toward zero, so (7, 3, 2, 1) gives 21 ÷ 2 = 10, plus 1 = 11;
        // a c of 0 throws ArithmeticException.
        product /= c;
        product += d;
        return product;
    }

    /**
     * Concatenates three strings with + in one expression.
     */
    public static String concatThreeParts(String first, String second, String third) {
        String part1 = first;
        String part2 = second;
        String part3 = third;

        String combined = part1 + part2 + part3;
        return combined;
    }

    /**
     * Registers two entries in order, entity under component and then close under desc, and
     * returns a new empty builder.
     */
    public static StringBuilder addTwoAlgorithms(ConfigurableProvider provider,
                                                 String component,
                                                 String entity,
                                                 String desc,
                                                 String close) {
        ConfigurableProvider providerVal = provider;
        String componentVal = component;
        String entityVal = entity;
        String descVal = desc;
        String closeVal = close;

        providerVal.addAlgorithm(componentVal, entityVal);
        providerVal.addAlgorithm(descVal, closeVal);
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    /**
     * Appends first and second to the caller's builder and passes its whole text, earlier content
     * included, to callback.e.
     */
    public static void sendBuilderToCallback(StringBuilder builder,
                                              String first,
                                              String second,
                                              c.t.e.n2.b callback) {
        StringBuilder sb = builder;
        String fragment1 = first;
        String fragment2 = second;
        c.t.e.n2.b apiCallback = callback;

        sb.append(fragment1);
        sb.append(fragment2);
        apiCallback.e(sb.toString());
    }

    /**
     * Unboxes y and subtracts x, so (10, 3) gives 7 and a null y throws NullPointerException;
     * boxing the result goes through Integer.valueOf, so small values may share cached instances.
     */
    public static Integer subtractInteger(Integer y, int x) {
        Integer a = y;
        int b = x;
        int result = a - b;
        return result;
    }

    /**
     * Concatenates four strings in order.
     */
    public static String concatFourStrings(String first, String second, String third, String fourth) {
        String s1 = first;
        String s2 = second;
        String s3 = third;
        String s4 = fourth;

        String combined = s1 + s2 + s3 + s4;
        return combined;
    }

    /**
     * Registers childName as the value under componentName with specValue as the middle argument,
     * then returns a builder holding suffixStr.
     */
    public static StringBuilder addAlgorithmWithSpec(ConfigurableProvider providerRef,
                                                      String componentName,
                                                      o_2 specValue,
                                                      String childName,
                                                      String suffixStr) {
        ConfigurableProvider provider = providerRef;
        String component = componentName;
        o_2 spec = specValue;
        String sub = childName;
        String suffix = suffixStr;

        provider.addAlgorithm(component, spec, sub);
        StringBuilder sb = new StringBuilder();
        return sb.append(suffix);
    }

    /**
     * Appends three strings to the caller's builder without returning anything.
     */
    public static void appendThreeStrings(StringBuilder builder,
                                           String first,
                                           String second,
                                           String third) {
        StringBuilder sb = builder;
        String part1 = first;
        String part2 = second;
        String part3 = third;

        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
    }

    /**
     * Returns the message type at index from DescriptorProtos' file descriptor, counted in
     * declaration order and typed as Object; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public static Object getMessageDescriptor(int index) {
        int position = index;
        Object item = DescriptorProtos.getDescriptor().getMessageTypes().get(position);
        return item;
    }

    /**
     * Concatenates five strings in order.
     */
    public static String concatFiveParts(String a, String b, String c, String d, String e) {
        String part1 = a;
        String part2 = b;
        String part3 = c;
        String part4 = d;
        String part5 = e;

        String combined = part1 + part2 + part3 + part4 + part5;
        return combined;
    }

    /**
     * Adds newImage to the caller's images list, which throws UnsupportedOperationException if
     * that list cannot grow, and returns a separate new empty ArrayList, not images.
     */
    public static ArrayList addImageToList(List images, WebImage newImage) {
        List imageList = images;
        WebImage toAdd = newImage;
        imageList.add(toAdd);
        ArrayList result = new ArrayList();
        return result;
    }

    /**
     * Appends two chunks to the caller's builder and logs the builder's full text at warn level
     * under tag.
     */
    public static void logWarnBuilder(StringBuilder targetBuilder,
                                       String firstChunk,
                                       String secondChunk,
                                       String tag) {
        StringBuilder builder = targetBuilder;
        String part1 = firstChunk;
        String part2 = secondChunk;
        String labelTag = tag;

        builder.append(part1);
        builder.append(part2);
        String fullMessage = builder.toString();
        Log.w(labelTag, fullMessage);
    }

    /**
     * Returns the enum type at index from AdcomProto's file descriptor, in declaration order;
     * out-of-range indexes throw IndexOutOfBoundsException.
     */
    public static Object getEnumDescriptor(int index) {
        Object descriptor = AdcomProto.getDescriptor().getEnumTypes().get(index);
        return descriptor;
    }

    /**
     * Returns the value of getUserId on the object that settings.readUser() gives.
     */
    public static int getCount(AppSettings settings) {
        return settings.readUser().getUserId();
    }

    /**
     * Appends four strings to the caller's builder in order.
     */
    public static void appendFourStrings(StringBuilder builder,
                                          String firstPart,
                                          String secondPart,
                                          String thirdPart,
                                          String fourthPart) {
        StringBuilder currentBuilder = builder;
        String first = firstPart;
        String second = secondPart;
        String third = thirdPart;
        String fourth = fourthPart;

        currentBuilder.append(first);
        currentBuilder.append(second);
        currentBuilder.append(third);
        currentBuilder.append(fourth);
    }

    /**
     * Puts the episode's link under key, then returns element requestCode of media's video list;
     * the intent is already changed if that index is out of range and get throws
     * IndexOutOfBoundsException.
     */
    public static Object putMediaItem(Episode episodes,
                                       Intent target,
                                       String key,
                                       Media mediaInfo,
                                       int requestCode) {
        Episode ep = episodes;
        Intent intent = target;
        String extraKey = key;
        Media media = mediaInfo;
        int index = requestCode;

        String url = ep.getLink();
        intent.putExtra(extraKey, url);
        Object result = media.getVideos().get(index);
        return result;
    }

    /**
     * Returns a new raw HashMap with one entry, tagKey mapped to keyValue; HashMap accepts a null
     * key or value.
     */
    public static HashMap buildHashMap(String tagKey, String keyValue) {
        String keyName = tagKey;
        String valueString = keyValue;
        HashMap container = new HashMap();
        container.put(keyName, valueString);
        return container;
    }

    /**
     * Appends three parts to the caller's builder and logs its full text at warn level under
     * tagLabel.
     */
    public static void logWarnWithBuilder(StringBuilder builderInput,
                                           String firstPart,
                                           String secondPart,
                                           String thirdPart,
                                           String tagLabel) {
        StringBuilder sb = builderInput;
        String first = firstPart;
        String second = secondPart;
        String third = thirdPart;
        String tag = tagLabel;
        sb.append(first);
        sb.append(second);
        sb.append(third);
        String finalMessage = sb.toString();
        Log.w(tag, finalMessage);
    }

    /**
     * Puts the episode's link under key and returns element requestCode of the response's episode
     * list; an index out of range throws after the intent was already changed.
     */
    public static Object putCastItem(Episode episodes,
                                      Intent target,
                                      String key,
                                      AnimeDetailsResponse response,
                                      int requestCode) {
        Episode ep = episodes;
        Intent intent = target;
        String titleKey = key;
        AnimeDetailsResponse detailsResponse = response;
        int index = requestCode;

        String url = ep.getLink();
        intent.putExtra(titleKey, url);
        List<?> data = detailsResponse.getEpisodes();
        Object item = data.get(index);
        return item;
    }

    /**
     * Returns a new LinkedHashMap copied from mapCollection, in that map's iteration order; the
     * copy is shallow, and later changes to mapCollection do not show in it.
     */
    public static LinkedHashMap copyMapChecked(Map<?, ?> source,
                                               String mapName,
                                               Map<?, ?> mapCollection) {
        Map<?, ?> sourceMap = source;
        String nameArg = mapName;
        // source and mapName go only to this j_2.e call; neither feeds the returned map.
        j_2.e(sourceMap, nameArg);
        Map<?, ?> mapCollectionFinal = mapCollection;
        return new LinkedHashMap(mapCollectionFinal);
    }

    /**
     * Appends inputValue and decorationString to the caller's builder and registers its full text
     * as the value under targetLabel.
     */
    public static void addAlgorithmAfterAppend(StringBuilder builder,
                                                String inputValue,
                                                String decorationString,
                                                ConfigurableProvider providerInstance,
                                                String targetLabel) {
        StringBuilder mainBuilder = builder;
        String begin = inputValue;
        String style = decorationString;
        ConfigurableProvider provider = providerInstance;
        String algorithmLabel = targetLabel;

        mainBuilder.append(begin);
        mainBuilder.append(style);
        String combined = mainBuilder.toString();
        provider.addAlgorithm(algorithmLabel, combined);
    }

    /**
     * Uses playlistTag as the MIME type and playerName as the target package, then returns element
     * requestCode of the response's episodes.
     */
    public static Object putCastItemByUri(String sourceUrl,
                                           Intent targetIntent,
                                           String playlistTag,
                                           String playerName,
                                           AnimeDetailsResponse dataResponse,
                                           int requestCode) {
        String videoUrl = sourceUrl;
        Intent video_intent = targetIntent;
        String mediaType = playlistTag;
        String downloaderName = playerName;
        AnimeDetailsResponse metadataResponse = dataResponse;
        int requestIndex = requestCode;

        Uri uriData = Uri.parse(videoUrl);
        video_intent.setDataAndType(uriData, mediaType);
        video_intent.setPackage(downloaderName);
        List<?> collection = metadataResponse.getEpisodes();
        Object item = collection.get(requestIndex);
        return item;
    }

    /**
     * Wraps a new ArrayList so single calls such as add and get lock on the wrapper; iterating
     * still requires the caller to hold a synchronized block on the returned list.
     */
    public static List createSynchronizedList() {
        return Collections.synchronizedList(new ArrayList());
    }

    /**
     * Returns (hashCode + intialOffset) × arrayPosition with int wrapping; "a" has hashCode 97, so
     * ("a", 3, 2) gives (97 + 3) × 2 = 200, and a null string throws NullPointerException.
     */
    public static int computeHashMix(String inputString,
                                      int intialOffset,
                                      int arrayPosition) {
        String txt = inputString;
        int startPosition = intialOffset;
        int stepValue = arrayPosition;
        int hashValue = txt.hashCode();
        hashValue += startPosition;
        hashValue *= stepValue;
        return hashValue;
    }

    /**
     * Reads the element at size plus items, so items counts back from the end.
     */
    public static Object getFromEnd(ArrayList arrayList,
                                    int items) {
        ArrayList list = arrayList;
        int dim = items;
        int total = list.size();
        // items must lie from -size to -1: for a list of 5 and items -1 the index is 4, the last
        // element; any other value throws IndexOutOfBoundsException.
        int actualIndex = total + dim;
        Object result = list.get(actualIndex);
        return result;
    }

    /**
     * Points the intent at the stream source's link with fileType as MIME type and appName as
     * package, then returns the episode list from videoMetadata as getEpisodes gives it.
     */
    public static List putUriAndGetList(StreamSource sourceData,
                                        Intent targetIntent,
                                        String fileType,
                                        String appName,
                                        AnimeDetailsResponse videoMetadata) {
        StreamSource streamSource = sourceData;
        Intent targetIntent2 = targetIntent;
        String fileTypeName = fileType;
        String appPackageName = appName;
        AnimeDetailsResponse videoInfo = videoMetadata;

        Uri playUri = Uri.parse(streamSource.getLink());
        targetIntent2.setDataAndType(playUri, fileTypeName);
        targetIntent2.setPackage(appPackageName);

        List<?> contentPackage = videoInfo.getEpisodes();
        return contentPackage;
    }

    /**
     * Appends startString to the caller's builder and registers its full text as the value under
     * idString.
     */
    public static void addAlgorithmAfterBuilder(StringBuilder builderRef,
                                                 String startString,
                                                 ConfigurableProvider toMaker,
                                                 String idString) {
        StringBuilder builder = builderRef;
        String start = startString;
        ConfigurableProvider maker = toMaker;
        String label = idString;

        builder.append(start);
        String combined = builder.toString();
        maker.addAlgorithm(label, combined);
    }

    /**
     * Returns an unmodifiable view of a LinkedHashMap copy of source, after passing it and
     * paramName to j_2.d.
     */
    public static Map unmodifiableCopy(LinkedHashMap<?, ?> source,
                                       String paramName) {
        Map<?, ?> rawMap = source;
        String name = paramName;

        // The copy keeps source's order and is detached from it, so later changes to source do not
        // show, and put on the result throws UnsupportedOperationException.
        Map<?, ?> wrapped = Collections.unmodifiableMap(new LinkedHashMap(rawMap));
        j_2.d(wrapped, name);
        return wrapped;
    }

    /**
     * Appends the spec's toString to the caller's builder and registers the full text as the key,
     * with aliasName as the value.
     */
    public static void addAlgorithmFromSpec(StringBuilder builderObj,
                                             o_2 algorithmParameter,
                                             ConfigurableProvider providerInstance,
                                             String aliasName) {
        StringBuilder builder = builderObj;
        o_2 specItem = algorithmParameter;
        ConfigurableProvider provider = providerInstance;
        String alias = aliasName;

        builder.append(specItem);
        String combined = builder.toString();
        provider.addAlgorithm(combined, alias);
    }

    /**
     * Builds prefix followed by idValue in a builder presized to initialCapacity; the capacity
     * only presizes and a negative one throws NegativeArraySizeException, so (8, "#", 7) gives #7.
     */
    public static String buildFormattedId(int initialCapacity,
                                           String prefix,
                                           int idValue) {
        int capacity = initialCapacity;
        String header = prefix;
        int identifier = idValue;

        StringBuilder builder = new StringBuilder(capacity);
        builder.append(header);
        builder.append(identifier);
        String result = builder.toString();
        return result;
    }

    /**
     * Returns (startValue - endValue) × ratio + base in float arithmetic; (5, 1, 0.5, 10) gives 4
     * × 0.5 + 10 = 12, and a NaN input makes the result NaN.
     */
    public static float lerp(float startValue,
                              float endValue,
                              float ratio,
                              float base) {
        float first = startValue;
        float second = endValue;
        float ratioValue = ratio;
        float baseValue = base;

        float diff = first - second;
        float interpolated = diff * ratioValue;
        interpolated += baseValue;
        return interpolated;
    }

    /**
     * Only requestModifier reaches the e0 constructor; requestBuilder is used solely for the
     * e(timeoutValue, timeUnit) call.
     */
    public static e0 buildTimedRequest(e0.a requestBuilder,
                                       long timeoutValue,
                                       TimeUnit timeUnit,
                                       e0.a requestModifier) {
        e0.a targetBuilder = requestBuilder;
        long limit = timeoutValue;
        TimeUnit unit = timeUnit;

        targetBuilder.e(limit, unit);
        e0.a builderResult = requestModifier;
        return new e0(builderResult);
    }

    /**
     * Builds a com.startapp.sdk.adsbase.f.a around the throwable and calls its a method with
     * appContext.
     */
    public static void reportStartAppError(Throwable errorCause,
                                            Context appContext) {
        Throwable cause = errorCause;
        Context applicationContext = appContext;

        com.startapp.sdk.adsbase.f.a errorReport = new com.startapp.sdk.adsbase.f.a(cause);
        errorReport.a(applicationContext);
    }

    /**
     * Builds prefix, value1, separator, value2 in a builder presized to initialCapacity; (16, "v",
     * 1, ".", 2) gives v1.2.
     */
    public static String buildFormattedFive(int initialCapacity,
                                             String prefix,
                                             int value1,
                                             String separator,
                                             int value2) {
        int capacity = initialCapacity;
        String leadingText = prefix;
        int firstIntValue = value1;
        String infix = separator;
        int secondIntValue = value2;
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(leadingText);
        builder.append(firstIntValue);
        builder.append(infix);
        builder.append(secondIntValue);
        String result = builder.toString();
        return result;
    }

    /**
     * Returns a value from 0 to upperBound minus 1 from a new Random each call; an upperBound of 0
     * or less throws IllegalArgumentException.
     */
    public static int randomInt(int upperBound) {
        int bound = upperBound;
        Random random = new Random();
        int result = random.nextInt(bound);
        return result;
    }

    /**
     * Takes the request from the builder, throws NullPointerException if it is null, passes it
     * with paramName to j_2.e, and returns that same object rather than a new one.
     */
    public static g0 buildRequestCopy(b0.a requestBuilderRef,
                                      String paramName) {
        b0.a source = requestBuilderRef;
        String label = paramName;
        g0 request = source.request();
        Objects.requireNonNull(request);
        j_2.e(request, label);
        return request;
    }

    /**
     * Appends the throwable's message to the caller's builder, so a missing message adds null, and
     * hands the builder's full text to ae.a.
     */
    public static void reportThrowableMessage(Throwable cause,
                                               StringBuilder messageBuilder) {
        Throwable error = cause;
        StringBuilder builder = messageBuilder;

        String msg = error.getMessage();
        builder.append(msg);
        String text = builder.toString();
        ae.a(text);
    }

    /**
     * Returns ((a + b) × c + d) × e in int arithmetic with wrapping; (1, 2, 3, 4, 2) gives (3 × 3
     * + 4) × 2 = 26.
     */
    public static int computeAffineInt(int a,
                                        int b,
                                        int c,
                                        int d,
                                        int e) {
        int product = a + b;
        product = product * c;
        product = product + d;
        return product * e;
    }

    /**
     * Sums i, j and k, maps the sum with l through indexer.i, and adds m to what i returns.
     */
    public static int computeIndexedValue(int i,
                                           int j,
                                           int k,
                                           u_2 indexer,
                                           int l,
                                           int m) {
        int firstSum = i + j;
        int secondSum = firstSum + k;
        int indexedValue = indexer.i(secondSum, l);
        int result = indexedValue + m;
        return result;
    }

    /**
     * Builds an o_2 from path and returns what C() gives on it.
     */
    public static o_2 createUrl(String path) {
        return new o_2(path).C();
    }

    /**
     * Appends the throwable's toString, its class name plus ": " and the message when there is
     * one, and passes the full text to ae.b; reportThrowableMessage appends only the message and
     * uses ae.a.
     */
    public static void reportThrowableString(Throwable error,
                                              StringBuilder messageBuilder) {
        Throwable issue = error;
        StringBuilder sb = messageBuilder;

        String errorText = issue.toString();
        sb.append(errorText);
        String output = sb.toString();
        ae.b(output);
    }

    /**
     * Builds labelText followed by the long in decimal in a builder presized to bufferCapacity.
     */
    public static String buildFormattedLong(int bufferCapacity,
                                             String labelText,
                                             long value) {
        int capacity = bufferCapacity;
        String text = labelText;
        long number = value;
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        builder.append(number);
        String finalText = builder.toString();
        return finalText;
    }

    /**
     * Concatenates prefix with the Type's toString; for a Class this reads class followed by the
     * full name.
     */
    public static String concatType(String prefix, Type type) {
        String baseText = prefix;
        Type typeObj = type;
        String result = baseText + typeObj;
        return result;
    }

    /**
     * Returns a new o_2 made from referenceUrl and currentConfig.
     */
    public static o_2 createUrlWithPath(o_2 selfUrl,
                                         o_2 referenceUrl,
                                         String currentConfig) {
        o_2 relative = selfUrl;
        o_2 base = referenceUrl;
        String path = currentConfig;
        // selfUrl is only checked here, throwing NullPointerException when null; it does not feed
        // the result.
        Objects.requireNonNull(relative);
        o_2 result = new o_2(base, path);
        return result;
    }

    /**
     * Adds the elements of items2 to items when items2 passes through onNotNull.
     */
    public static void addAllToList(List names,
                                     List items,
                                     List items2) {
        List targetList = names;
        List items1 = items;
        List items3 = items2;
        // getClass is called only to throw NullPointerException for a null names list; the result
        // is discarded.
        targetList.getClass();
        // The lambda adds all of items2's elements to items, so items is the list that changes.
        com.smaato.sdk.core.util.Objects.onNotNull(items3, added -> items1.addAll(added));
    }

    /**
     * Builds prefix, the long and suffix in a builder presized to bufferSize; (8, "t", 30L, "s")
     * gives t30s.
     */
    public static String buildFormattedFour(int bufferSize,
                                             String prefix,
                                             long value1,
                                             String suffix) {
        int capacity = bufferSize;
        String leadingText = prefix;
        long number = value1;
        String trailingText = suffix;
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(leadingText);
        builder.append(number);
        builder.append(trailingText);
        String result = builder.toString();
        return result;
    }

    /**
     * Concatenates prefix, the url's toString and suffix.
     */
    public static String concatUrl(String prefix, o_2 url, String suffix) {
        String start = prefix;
        o_2 link = url;
        String end = suffix;
        String result = start + link + end;
        return result;
    }

    /**
     * Calls o() on condition1, then a with condition2 on that result, then a with condition3 on
     * the next, following the argument order.
     */
    public static e_2 mergeTernary(e_2 condition1,
                                   e_2 condition2,
                                   e_2 condition3) {
        e_2 leftCondition = condition1;
        e_2 midCondition = condition2;
        e_2 rightCondition = condition3;

        e_2 observer = leftCondition.o();
        e_2 combined = observer.a(midCondition);
        combined = combined.a(rightCondition);
        return combined;
    }

    /**
     * Compares bundleKey with the settings' ad network; a null bundleKey throws
     * NullPointerException, while a null ad network simply gives false.
     */
    public static boolean compareBundleId(AppSettings2 zeroSettings, String bundleKey) {
        AppSettings2 settings = zeroSettings;
        String key = bundleKey;

        boolean result = key.equals(settings.getSettings().getAdNetwork());
        return result;
    }

    /**
     * Builds prefix, pipeline and suffix in a builder presized to lengthHint.
     */
    public static String buildFormattedThree(int lengthHint,
                                              String prefix,
                                              String pipeline,
                                              String suffix) {
        StringBuilder builder = new StringBuilder(lengthHint);
        String prefixValue = prefix;
        builder.append(prefixValue);
        String pipelineValue = pipeline;
        builder.append(pipelineValue);
        String suffixValue = suffix;
        builder.append(suffixValue);
        String result = builder.toString();
        return result;
    }

    /**
     * Appends the code in decimal and then suffix to the caller's builder and returns its full
     * text.
     */
    public static String appendIntString(StringBuilder builder,
                                          int requestCode,
                                          String suffix) {
        StringBuilder constructor = builder;
        int code = requestCode;
        String suffixText = suffix;

        constructor.append(code);
        constructor.append(suffixText);
        String result = constructor.toString();
        return result;
    }

    /**
     * Returns the value of getPremium on the object that localSettings.readUser() gives.
     */
    public static int getAdSize(AppSettings localSettings) {
        return localSettings.readUser().getPremium();
    }

    /**
     * True when xValue equals the curve's coefficient a; BigInteger.equals compares numeric value,
     * so two separately made equal numbers match.
     */
    public static boolean isCurveA(ECParameterSpec ellipticCurve, BigInteger xValue) {
        ECParameterSpec curveParams = ellipticCurve;
        BigInteger affinePoint = xValue;
        boolean matches = affinePoint.equals(curveParams.getCurve().getA());
        return matches;
    }

    /**
     * Appends a space and a description of the RecyclerView, its adapter, layout manager and
     * context, each through toString, so a missing adapter or layout manager appears as null.
     */
    public static String appendExceptionLabel(RecyclerView targetRecycler, StringBuilder builder) {
        RecyclerView adapter = targetRecycler;
        StringBuilder sb = builder;
        String exceptionLabel = " " + adapter + ", adapter:" + adapter.getAdapter() + ", layout:" + adapter.getLayoutManager() + ", context:" + adapter.getContext();
        sb.append(exceptionLabel);
        String remainder = sb.toString();
        return remainder;
    }

    /**
     * Appends the long and then the char itself, so (42L, '%') adds 42%.
     */
    public static String appendLongChar(StringBuilder builder,
                                         long ratio,
                                         char suffix) {
        StringBuilder base64Builder = builder;
        long ratioValue = ratio;
        char summary = suffix;
        base64Builder.append(ratioValue);
        base64Builder.append(summary);
        String result = base64Builder.toString();
        return result;
    }

    /**
     * Appends totalValue minus subtractedValue and labelSuffix to the caller's builder and shows
     * its full text; an empty builder with (10, 3, " left") shows 7 left.
     */
    public static void setTextDifference(int totalValue,
                                          int subtractedValue,
                                          StringBuilder builder,
                                          String labelSuffix,
                                          TextView viewTarget) {
        int total = totalValue;
        int part = subtractedValue;
        StringBuilder outputBuilder = builder;
        String suffix = labelSuffix;
        TextView view = viewTarget;
        int calculation = total - part;
        outputBuilder.append(calculation);
        outputBuilder.append(suffix);
        String finalText = outputBuilder.toString();
        view.setText(finalText);
    }

    /**
     * True when xPoint equals the curve's coefficient b by value.
     */
    public static boolean isCurveB(ECParameterSpec ellipticCurveParam, BigInteger xPoint) {
        ECParameterSpec curveParam = ellipticCurveParam;
        BigInteger pointValue = xPoint;
        boolean result = pointValue.equals(curveParam.getCurve().getB());
        return result;
    }

    /**
     * Points the intent at the stream source's link with typeKey as MIME type and
     * packageIdentifier as package, and returns the episode's link, a different value from the one
     * set as data.
     */
    public static String putGetAnalyticsUri(StreamSource metadata,
                                             Intent intentTarget,
                                             String typeKey,
                                             String packageIdentifier,
                                             Episode episode) {
        StreamSource metadataObj = metadata;
        Intent videoIntent = intentTarget;
        String streamType = typeKey;
        String appPackage = packageIdentifier;
        Episode episodeLink = episode;

        String source = metadataObj.getLink();
        Uri videoUri = Uri.parse(source);

        videoIntent.setDataAndType(videoUri, streamType);
        videoIntent.setPackage(appPackage);

        return episodeLink.getLink();
    }

    /**
     * Appends the long in decimal, not as a character, then suffixVal; (65L, "x") adds 65x.
     */
    public static String appendLongString(StringBuilder builderRef,
                                           long charCode,
                                           String suffixVal) {
        StringBuilder base = builderRef;
        long code = charCode;
        String extra = suffixVal;

        base.append(code);
        base.append(extra);
        String payload = base.toString();
        return payload;
    }

    /**
     * Builds an r_2 from taskId, status and urlLink and stores it under targetKey, replacing any
     * earlier record for that key; HashMap accepts a null key.
     */
    public static void putRecord(int taskId,
                                  int status,
                                  o_2 urlLink,
                                  HashMap storageMap,
                                  Integer targetKey) {
        int taskValue = taskId;
        int statusCode = status;
        o_2 urlString = urlLink;
        HashMap dataMap = storageMap;
        Integer key = targetKey;

        r_2 downloadTask = new r_2(taskValue, statusCode, urlString);

        dataMap.put(key, downloadTask);
    }

    /**
     * True when x equals the affine x coordinate of the curve's generator point.
     */
    public static boolean isGeneratorX(ECParameterSpec curve, BigInteger x) {
        ECParameterSpec spec = curve;
        BigInteger expected = x;

        boolean match = expected.equals(spec.getGenerator().getAffineX());
        return match;
    }

    /**
     * Appends season number, middleText, episode number, endText and episode name; an empty
     * builder with season 1, "E", episode 2, ": " and name Pilot gives 1E2: Pilot.
     */
    public static String appendEpisodeInfo(LatestEpisodes metaInfo,
                                            StringBuilder builder,
                                            String middleText,
                                            String endText) {
        LatestEpisodes info = metaInfo;
        StringBuilder sb = builder;
        String text1 = middleText;
        String text2 = endText;

        sb.append(info.getSeasonNumber());
        sb.append(text1);

        sb.append(info.getEpisodeNumber());
        sb.append(text2);

        sb.append(info.getEpisodeName());

        return sb.toString();
    }

    /**
     * Appends the object's toString and separator; a null object appends as null.
     */
    public static String appendObject(StringBuilder builder,
                                       Object packetData,
                                       String separator) {
        StringBuilder sb = builder;
        Object objData = packetData;
        String tag = separator;

        sb.append(objData);
        sb.append(tag);
        String payload = sb.toString();
        return payload;
    }

    /**
     * Logs prefix plus the value at warn level under tag, built in a builder presized to
     * capacityValue.
     */
    public static void logWarnFormatted(int capacityValue,
                                         String prefix,
                                         int value,
                                         String tag) {
        int capacity = capacityValue;
        String messageStart = prefix;
        int number = value;
        String logTag = tag;
        StringBuilder message = new StringBuilder(capacity);
        message.append(messageStart);
        message.append(number);
        String finalMessage = message.toString();
        Log.w(logTag, finalMessage);
    }

    /**
     * Sums four ints left to right, wrapping on overflow.
     */
    public static int sumFour(int input,
                               int multiplier1,
                               int multiplier2,
                               int multiplier3) {
        int nodeValue = input;
        int value1 = multiplier1;
        int value2 = multiplier2;
        int value3 = multiplier3;
        int result = nodeValue + value1;
        result += value2;
        result += value3;
        return result;
    }

    /**
     * Points the intent at the stream's link with mimeType as type and appIdentifier as package,
     * then returns the media's title.
     */
    public static String putMediaUri(EpisodeStream source,
                                      Intent destination,
                                      String mimeType,
                                      String appIdentifier,
                                      Media media) {
        EpisodeStream src = source;
        Intent destinationIntent = destination;
        String type = mimeType;
        String appId = appIdentifier;
        Media mediaInfo = media;

        String link = src.getLink();
        Uri uri = Uri.parse(link);
        destinationIntent.setDataAndType(uri, type);
        destinationIntent.setPackage(appId);

        String code = mediaInfo.getTitle();
        return code;
    }

    /**
     * Appends input and then both chars as characters; ("a", '=', ';') adds a=;.
     */
    public static String appendTwoChars(StringBuilder builder,
                                         String input,
                                         char separator,
                                         char terminator) {
        StringBuilder textBuilder = builder;
        String originalText = input;
        char firstSeparator = separator;
        char lastChar = terminator;
        
        textBuilder.append(originalText);
        textBuilder.append(firstSeparator);
        textBuilder.append(lastChar);
        
        String fullMessage = textBuilder.toString();
        return fullMessage;
    }

    /**
     * Logs a warning under y through the ExoPlayer Log helper.
     */
    public static void logExoWarning(int i,
                                      String x,
                                      int j,
                                      String y) {
        int first = i;
        String separator = x;
        int second = j;
        String tag = y;

        // The int i goes to the StringBuilder constructor as its initial capacity, so it does not
        // appear in the text and the message is x followed by j; a negative i throws
        // NegativeArraySizeException.
        StringBuilder builder = new StringBuilder(first);

        builder.append(separator);

        builder.append(second);

        String result = builder.toString();

        com.google.android.exoplayer2.util.Log.w(tag, result);
    }

    /**
     * Returns the bit size of the curve's field, for example 256 for a field of 256-bit elements.
     */
    public static int getFieldSize2(ECParameterSpec paramSpec) {
        ECParameterSpec spec = paramSpec;
        int size = spec.getCurve().getField().getFieldSize();
        return size;
    }

    /**
     * Appends the player's package name, then requestPath and responseName, to the caller's
     * builder and returns its full text.
     */
    public static String appendPlayerPackage(EasyPlexMainPlayer playerInstance,
                                              StringBuilder inputBuilder,
                                              String requestPath,
                                              String responseName) {
        EasyPlexMainPlayer player = playerInstance;
        StringBuilder builder = inputBuilder;
        String requestName = requestPath;
        String responseFile = responseName;

        String packageName = player.getPackageName();
        builder.append(packageName);
        builder.append(requestName);
        builder.append(responseFile);

        String result = builder.toString();
        return result;
    }

    /**
     * Appends two strings to the caller's builder and returns its full text.
     */
    public static String appendTwoStrings(StringBuilder builderInstance,
                                           String prefixString,
                                           String suffixString) {
        StringBuilder builder = builderInstance;
        String prefix = prefixString;
        String suffix = suffixString;
        builder.append(prefix);
        builder.append(suffix);
        String result = builder.toString();
        return result;
    }

    /**
     * Turns the int into decimal text, joins it to prefix with concat, and passes the tag and
     * message to zi.c; concat throws NullPointerException for a null prefix.
     */
    public static void putLogString(int tagIndex,
                                     String prefix,
                                     String logTag) {
        int tag = tagIndex;
        String prefixString = prefix;
        String tagString = logTag;
        String tagValue = String.valueOf(tag);
        String message = prefixString.concat(tagValue);
        zi.c(tagString, message);
    }

    /**
     * True when directionVector equals the affine y coordinate of the generator point.
     */
    public static boolean isGeneratorY(ECParameterSpec secp256r1Params,
                                        BigInteger directionVector) {
        ECParameterSpec params = secp256r1Params;
        BigInteger vector = directionVector;
        boolean match = vector.equals(params.getGenerator().getAffineY());
        return match;
    }

    /**
     * Appends messageFormat, formatString and actionLevel in decimal to the caller's builder; no
     * placeholder formatting takes place.
     */
    public static String appendWithInt(StringBuilder builderInstance,
                                        String messageFormat,
                                        String formatString,
                                        int actionLevel) {
        StringBuilder builder = builderInstance;
        String template = messageFormat;
        String formatting = formatString;
        int levelNumber = actionLevel;
        
        builder.append(template);
        builder.append(formatting);
        builder.append(levelNumber);
        
        String finalLabel = builder.toString();
        return finalLabel;
    }

    /**
     * Creates an s.b.f.b.h.d_2 from identifier and value and stores it under keyName, replacing
     * any earlier entry for that key.
     */
    public static void putHistoryMap(int identifier,
                                      String value,
                                      HashMap recordsMap,
                                      String keyName) {
        int recordId = identifier;
        String recordTitle = value;
        HashMap storage = recordsMap;
        String key = keyName;

        s.b.f.b.h.d_2 historyRecord = new s.b.f.b.h.d_2(recordId, recordTitle);
        storage.put(key, historyRecord);
    }

    /**
     * Returns the current wall-clock time in milliseconds since the Unix epoch, the same reading
     * System.currentTimeMillis gives, through a throwaway Date.
     */
    public static long currentTimeMillis() {
        Date timestamp = new Date();
        long value = timestamp.getTime();
        return value;
    }

    /**
     * Appends the token's toString, then extraPath and exportFormat, to the caller's builder and
     * returns its full text.
     */
    public static String appendHistoryToken(h4 tokenObject,
                                             StringBuilder urlBuilder,
                                             String extraPath,
                                             String exportFormat) {
        h4 token = tokenObject;
        StringBuilder builder = urlBuilder;
        String extra = extraPath;
        String format = exportFormat;
        String mediaId = token.toString();
        builder.append(mediaId);
        builder.append(extra);
        builder.append(format);
        String finalUrl = builder.toString();
        return finalUrl;
    }

    /**
     * The order is prefix, suffix, episode number, path, then the episode's name.
     */
    public static String appendAdInfo(StringBuilder builder,
                                       String prefix,
                                       String suffix,
                                       Episode object,
                                       String path) {
        StringBuilder stringBuilder = builder;
        String start = prefix;
        String middle = suffix;
        Episode episode = object;
        String subDir = path;
        stringBuilder.append(start);
        stringBuilder.append(middle);
        String adKey = episode.getEpisodeNumber();
        stringBuilder.append(adKey);
        stringBuilder.append(subDir);
        String finalCode = episode.getName();
        stringBuilder.append(finalCode);
        // With prefix "ep", suffix "-", episode number "3", path "/" and name Pilot, the builder
        // gains ep-3/Pilot after whatever it held.
        String finalUrl = stringBuilder.toString();
        return finalUrl;
    }

    /**
     * Puts four boxed ints under four keys in argument order, so a key repeated among them keeps
     * the later value: if keyOne equals keyThree, the map ends with dataThree under it.
     */
    public static void putFourEntries(int dataOne,
                                       HashMap dataMap,
                                       String keyOne,
                                       int dataTwo,
                                       String keyTwo,
                                       int dataThree,
                                       String keyThree,
                                       int dataFour,
                                       String keyFour) {
        int valueOne = dataOne;
        HashMap mapStorage = dataMap;
        String secondKey = keyOne;
        int valueTwo = dataTwo;
        String thirdKey = keyTwo;
        int valueThree = dataThree;
        String fourthKey = keyThree;
        int valueFour = dataFour;
        String fifthKey = keyFour;
        mapStorage.put(secondKey, valueOne);
        mapStorage.put(thirdKey, valueTwo);
        mapStorage.put(fourthKey, valueThree);
        mapStorage.put(fifthKey, valueFour);
    }

    /**
     * Returns count × offset + increment + basePacketStart in long arithmetic; (10, 4, 2, 100)
     * gives 40 + 2 + 100 = 142.
     */
    public static long multiplyAdd(long offset,
                                    long count,
                                    long increment,
                                    long basePacketStart) {
        long start = offset;
        long step = count;
        long extraOffset = increment;
        long factor = basePacketStart;
        long product = step * start;
        product = product + extraOffset;
        product = product + factor;
        return product;
    }

    /**
     * Sums baseX, offsetY and uvY and returns sizingX.l of that sum with cellX, adding nothing
     * afterwards.
     */
    public static int computeOffsetValue(int baseX,
                                          int offsetY,
                                          int uvY,
                                          s.b.b.j0.o_2 sizingX,
                                          int cellX) {
        int startX = baseX;
        int startY = startX + offsetY + uvY;
        int endX = sizingX.l(startY, cellX);
        return endX;
    }

    /**
     * Sums baseX and offsetY, maps the sum with cellY through sizingX.i, and adds cellX to the
     * result.
     */
    public static int computeOffsetSum(int baseX,
                                        int offsetY,
                                        s_2 sizingX,
                                        int cellY,
                                        int cellX) {
        int startX = baseX;
        int sum = startX + offsetY;
        int result = sizingX.i(sum, cellY);
        result = result + cellX;
        return result;
    }

    /**
     * Copies the dialog window's current attributes into target through copyFrom and discards the
     * change mask that copyFrom returns.
     */
    public static void copyDialogParams(Dialog dialogInput,
                                         WindowManager.LayoutParams target) {
        Dialog activeDialog = dialogInput;
        WindowManager.LayoutParams params = target;
        Window window = activeDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        params.copyFrom(windowParams);
    }

    /**
     * Creates a dialog and applies the window feature, the content layout and the cancelable flag
     * in that order.
     */
    public static Dialog createDialog(Context contextObj,
                                       int featureFlag,
                                       int layoutRes,
                                       boolean dismissable) {
        Context appContext = contextObj;
        int requestCode = featureFlag;
        int contentId = layoutRes;
        boolean isDismissable = dismissable;

        Dialog instance = new Dialog(appContext);
        // requestWindowFeature has to come before setContentView; Android throws
        // AndroidRuntimeException when a feature is requested after content is added.
        instance.requestWindowFeature(requestCode);
        instance.setContentView(contentId);
        instance.setCancelable(isDismissable);

        return instance;
    }

    /**
     * Appends the label's toString, then segment1 and segment2, and returns the builder's full
     * text.
     */
    public static String appendLabel(k.b.a.l.c_2 labelText,
                                     StringBuilder composer,
                                     String segment1,
                                     String segment2) {
        k.b.a.l.c_2 header = labelText;
        StringBuilder builder = composer;
        String partOne = segment1;
        String partTwo = segment2;
        builder.append(header.toString());
        builder.append(partOne);
        builder.append(partTwo);
        String result = builder.toString();
        return result;
    }

    /**
     * Appends three strings to the caller's builder and returns its full text.
     */
    public static String appendThree(StringBuilder builderRef,
                                       String textOne,
                                       String textTwo,
                                       String textThree) {
        StringBuilder baseBuilder = builderRef;
        String firstText = textOne;
        String secondText = textTwo;
        String thirdText = textThree;
        baseBuilder.append(firstText);
        baseBuilder.append(secondText);
        baseBuilder.append(thirdText);
        String result = baseBuilder.toString();
        return result;
    }

    /**
     * Writes firstValue and then summaryValue as two ints, so a reader must take them in the same
     * order.
     */
    public static void writeIntegerParcel(Parcel dataPacket,
                                           int firstValue,
                                           Integer summaryValue) {
        Parcel packet = dataPacket;
        int firstNumber = firstValue;
        Integer secondNumber = summaryValue;
        
        packet.writeInt(firstNumber);
        // A null summaryValue throws NullPointerException on unboxing after the first int is
        // already in the parcel.
        packet.writeInt(secondNumber);
    }

    /**
     * Builds a PendingIntent for intentData with the given request code and flags, backed by a
     * task stack built from the manager's application context.
     */
    public static PendingIntent createPendingIntent(NotificationManager managerRef,
                                                     Intent intentData,
                                                     int codeValue,
                                                     int flagValue) {
        NotificationManager manager = managerRef;
        Intent notificationIntent = intentData;
        int requestCode = codeValue;
        int flagValues = flagValue;
        Context context = manager.getApplicationContext();
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // addNextIntentWithParentStack first adds the parent activities declared for the intent's
        // target and then the intent, so Back from the opened screen walks that declared chain.
        TaskStackBuilder builder = stackBuilder.addNextIntentWithParentStack(notificationIntent);
        
        PendingIntent pendingResult = builder.getPendingIntent(requestCode, flagValues);
        return pendingResult;
    }

    /**
     * Appends the exception's message, or null when it has none, and returns the builder's full
     * text.
     */
    public static String appendIoError(IOException error,
                                        StringBuilder builder) {
        IOException exception = error;
        StringBuilder sb = builder;
        String msg = exception.getMessage();
        sb.append(msg);
        String output = sb.toString();
        return output;
    }

    /**
     * Appends four strings to the caller's builder and returns its full text.
     */
    public static String appendFourParts(StringBuilder builder,
                                          String p1,
                                          String p2,
                                          String p3,
                                          String p4) {
        StringBuilder sb = builder;
        String first = p1;
        String second = p2;
        String third = p3;
        String fourth = p4;
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        String result = sb.toString();
        return result;
    }

    /**
     * Calls e with type, d with format, then g with priority and autoRetry on the same object, in
     * that order.
     */
    public static void configureRequest(k_2 requestObject,
                                         String type,
                                         String format,
                                         int priority,
                                         boolean autoRetry) {
        k_2 builder = requestObject;
        String resourceType = type;
        String format_str = format;
        int judgePriority = priority;
        boolean enableAutoRoll = autoRetry;

        builder.e(resourceType);
        builder.d(format_str);

        builder.g(judgePriority, enableAutoRoll);
    }

    /**
     * Builds an IntentFilter that matches any of the three actions, so a receiver registered with
     * it receives broadcasts for each.
     */
    public static IntentFilter createIntentFilter(String actionOne,
                                                 String actionTwo,
                                                 String actionThree) {
        String playActionName = actionOne;
        String pauseActionName = actionTwo;
        String nextActionName = actionThree;
        
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(playActionName);
        networkFilter.addAction(pauseActionName);
        networkFilter.addAction(nextActionName);
        
        return networkFilter;
    }

    /**
     * Appends the class's simple name, which is empty for an anonymous class, followed by textVal.
     */
    public static String appendSimpleName(Class<?> c,
                                           StringBuilder bufferRef,
                                           String textVal) {
        Class<?> event = c;
        StringBuilder buffer = bufferRef;
        String msg = textVal;

        String className = event.getSimpleName();
        buffer.append(className);
        buffer.append(msg);
        String message = buffer.toString();
        return message;
    }

    /**
     * Appends the boolean as true or false and then the char itself.
     */
    public static String appendBoolChar(StringBuilder builder,
                                        boolean state,
                                        char suffix) {
        StringBuilder parserBuilder = builder;
        boolean isDiscard = state;
        char symbol = suffix;
        parserBuilder.append(isDiscard);
        parserBuilder.append(symbol);
        String parsedText = parserBuilder.toString();
        return parsedText;
    }

    /**
     * Returns fieldNumber plus the size of entry index encoded without a tag; "abc" takes one
     * length byte plus three, so with fieldNumber 1 the result is 5, and fieldNumber is added as a
     * plain number.
     */
    public static int computeStringSize(LazyStringList items,
                                        int index,
                                        int fieldNumber) {
        LazyStringList stringList = items;
        int startIndex = index;
        int currentField = fieldNumber;
        Object rawValue = stringList.getRaw(startIndex);
        int dataSize = GeneratedMessageV3.computeStringSizeNoTag(rawValue);
        dataSize = currentField + dataSize;
        return dataSize;
    }

    /**
     * Puts one string extra on the intent and returns a new empty Bundle unrelated to the intent.
     */
    public static Bundle putExtraBundle(Intent requestIntent,
                                   String keyString,
                                   String valueString) {
        Intent requestIntent1 = requestIntent;
        String keyString1 = keyString;
        String valueString1 = valueString;
        requestIntent1.putExtra(keyString1, valueString1);
        Bundle bundleObj = new Bundle();
        return bundleObj;
    }

    /**
     * Appends the simple name twice, each time followed by one label; class Foo with ":" and "!"
     * adds Foo:Foo!.
     */
    public static String appendSimpleNames(Class<?> targetClass,
                                            StringBuilder builderRef,
                                            String labelOne,
                                            String labelTwo) {
        Class<?> selectedClass = targetClass;
        StringBuilder builder = builderRef;
        String header1 = labelOne;
        String header2 = labelTwo;
        
        String title1 = selectedClass.getSimpleName();
        builder.append(title1);
        builder.append(header1);
        
        String title2 = selectedClass.getSimpleName();
        builder.append(title2);
        builder.append(header2);
        
        String result = builder.toString();
        return result;
    }

    /**
     * Appends the boolean as true or false and then messages, and returns the builder's full text.
     */
    public static String appendBoolString(StringBuilder builder,
                                               boolean signact,
                                               String messages) {
        StringBuilder mBuilder = builder;
        boolean flag = signact;
        String msgStr = messages;
        mBuilder.append(flag);
        mBuilder.append(msgStr);
        String finalData = mBuilder.toString();
        return finalData;
    }

    /**
     * Sets the rating to the vote average divided by refreshInterval in float division; 8.0 with
     * 2.0 gives 4.0, and dividing by 0 gives Infinity or NaN instead of an exception.
     */
    public static void setRating(Media bufferInfo,
                                  float refreshInterval,
                                  RatingBar ratingBarView) {
        Media streamInfo = bufferInfo;
        float timeout = refreshInterval;
        RatingBar monitor = ratingBarView;

        float ratio = streamInfo.getVoteAverage() / timeout;
        monitor.setRating(ratio);
    }

    /**
     * Puts appLabel under shortcutId and the media's poster path under keyString, then returns a
     * new empty Bundle.
     */
    public static Bundle putMediaBundle(Intent eventIntent,
                                   String shortcutId,
                                   String appLabel,
                                   Media streamData,
                                   String keyString) {
        Intent intent = eventIntent;
        String id = shortcutId;
        String label = appLabel;
        Media data = streamData;
        String key = keyString;

        intent.putExtra(id, label);

        String serialData = data.getPosterPath();
        intent.putExtra(key, serialData);

        Bundle bundleOutput = new Bundle();
        return bundleOutput;
    }

    /**
     * Appends the exception's message, or null when it has none, and returns the builder's full
     * text.
     */
    public static String appendErrorMessage(Exception logError,
                                             StringBuilder messageLog) {
        Exception ex = logError;
        StringBuilder sb = messageLog;
        String errMsg = ex.getMessage();
        sb.append(errMsg);
        String content = sb.toString();
        return content;
    }

    /**
     * Appends the size of targetList in decimal and returns the builder's full text.
     */
    public static String appendSize(s.b.a.u_2 targetList,
                                       StringBuilder builderInstance) {
        s.b.a.u_2 items = targetList;
        StringBuilder builder = builderInstance;
        int length = items.size();
        builder.append(length);
        String msg = builder.toString();
        return msg;
    }

    /**
     * Shows the vote average through String.valueOf, so 7.5 shows as 7.5 and a whole 8 as 8.0.
     */
    public static void setTextFromRating(Media detailsData,
                                          TextView progressLabel) {
        Media metadata = detailsData;
        TextView progressText = progressLabel;

        String progress = String.valueOf(metadata.getVoteAverage());

        progressText.setText(progress);
    }

    /**
     * Puts playlistTitle under shortcutTag and the episode's name under referTag, then returns a
     * new empty Bundle.
     */
    public static Bundle putAnalyticsBundle(Intent eventIntent,
                                        String shortcutTag,
                                        String playlistTitle,
                                        Episode episodeData,
                                        String referTag) {
        Intent intent = eventIntent;
        String shortTag = shortcutTag;
        String title = playlistTitle;
        Episode info = episodeData;
        String tag = referTag;

        intent.putExtra(shortTag, title);

        String referId = info.getName();
        intent.putExtra(tag, referId);

        Bundle bundleReturn = new Bundle();
        return bundleReturn;
    }

    /**
     * Appends the exception's toString, its class name plus any message, and returns the builder's
     * full text.
     */
    public static String appendExceptionString(Exception exceptionObject,
                                                StringBuilder streamBuilder) {
        Exception errorObj = exceptionObject;
        StringBuilder appendBuilder = streamBuilder;

        String errorDetail = errorObj.toString();
        appendBuilder.append(errorDetail);

        String streamData = appendBuilder.toString();
        return streamData;
    }

    /**
     * Appends the runtime class's binary name, so a nested class appears with $ between the outer
     * and inner names.
     */
    public static String appendClassName(s.b.b.i_2 objectInstance,
                                          StringBuilder builderReference) {
        s.b.b.i_2 targetObj = objectInstance;
        StringBuilder builder = builderReference;

        Class<?> sourceClass = targetObj.getClass();
        String className = sourceClass.getName();

        builder.append(className);
        String finalString = builder.toString();
        return finalString;
    }

    /**
     * Appends the media's name to the caller's builder and shows its full text as a toast;
     * duration is normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showMediaToast(Media streamInfo,
                                       StringBuilder builderRef,
                                       Context activityContext,
                                       int lengthType) {
        Media data = streamInfo;
        StringBuilder builder = builderRef;
        Context context = activityContext;
        int duration = lengthType;
        builder.append(data.getName());
        String message = builder.toString();
        Toast toastObject = Toast.makeText(context, message, duration);
        toastObject.show();
    }

    /**
     * Puts the media's id under labelKey, using the putExtra overload that matches getId's type,
     * and returns a new empty Bundle.
     */
    public static Bundle putMediaCodeBundle(Media streamInfo,
                                         Intent routeIntent,
                                         String labelKey) {
        Media dataModel = streamInfo;
        Intent intentInstance = routeIntent;
        String keyString = labelKey;

        intentInstance.putExtra(keyString, dataModel.getId());

        Bundle dataBundle = new Bundle();
        return dataBundle;
    }

    /**
     * Appends the runtime class name of targetObject; a null object throws NullPointerException
     * before the builder changes.
     */
    public static String appendObjectClassName(Object targetObject,
                                                StringBuilder builderObject) {
        Object dataObject = targetObject;
        StringBuilder mBuilder = builderObject;
        Class<?> cls = dataObject.getClass();
        String typeName = cls.getName();
        mBuilder.append(typeName);
        String result = mBuilder.toString();
        return result;
    }

    /**
     * Registers keyValue under algorithmName, then returns prefixStr joined to suffixStr; the
     * returned text does not depend on the registration.
     */
    public static String addAlgorithmAndConcat(ConfigurableProvider providerRef,
                                               String algorithmName,
                                               String keyValue,
                                               String prefixStr,
                                               String suffixStr) {
        ConfigurableProvider provider = providerRef;
        String alg = algorithmName;
        String providerName = keyValue;
        String startText = prefixStr;
        String endText = suffixStr;

        provider.addAlgorithm(alg, providerName);
        String combined = startText + endText;
        return combined;
    }

    /**
     * Reads a string resource through the fragment's activity and sets it on the view;
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    public static void setLocalizedText(HomeFragment parentFragment,
                                         int resId,
                                         TextView labelView) {
        HomeFragment homeFragment = parentFragment;
        int resourceId = resId;
        TextView targetView = labelView;
        FragmentActivity activity = homeFragment.requireActivity();
        String separatorText = activity.getString(resourceId);
        targetView.setText(separatorText);
    }

    /**
     * Returns input × multiplier + offset + baseline in int arithmetic; (3, 4, 5, 6) gives 12 + 5
     * + 6 = 23.
     */
    public static int computeLinearSum(int input,
                                        int multiplier,
                                        int offset,
                                        int baseline) {
        int value = input * multiplier;
        value = value + offset;
        value = value + baseline;
        return value;
    }

    /**
     * String plus char adds the character itself, so ("a", '-', "b") gives a-b.
     */
    public static String concatCharMiddle(String prefixStr,
                                           char splitChar,
                                           String suffixStr) {
        String start = prefixStr;
        char splitter = splitChar;
        String end = suffixStr;

        String result = start + splitter;
        result = result + end;
        return result;
    }

    /**
     * Appends the parser's position description and suffixStr; the exact form of the position text
     * depends on the parser implementation.
     */
    public static String appendPositionDescription(XmlPullParser parserObj,
                                                    StringBuilder infoBuilder,
                                                    String suffixStr) {
        XmlPullParser parser = parserObj;
        StringBuilder builder = infoBuilder;
        String descString = suffixStr;

        String positionInfo = parser.getPositionDescription();
        builder.append(positionInfo);
        builder.append(descString);

        String output = builder.toString();
        return output;
    }

    /**
     * Stores the settings' user agent under tagKey, replacing any earlier value; a null agent is
     * stored as a null String.
     */
    public static void putStringBundle(AppSettings2 bundleZero,
                                        Bundle bundleOne,
                                        String tagKey) {
        AppSettings2 settings = bundleZero;
        Bundle bundle = bundleOne;
        String key = tagKey;

        String value = settings.getSettings().getUserAgent();

        bundle.putString(key, value);
    }

    /**
     * Puts the media's title under labelKey and returns a new empty Bundle.
     */
    public static Bundle putMediaIdBundle(Media streamInfo,
                                           Intent routeIntent,
                                           String labelKey) {
        Media dataObj = streamInfo;
        Intent intentObj = routeIntent;
        String keyLabel = labelKey;

        String itemCode = dataObj.getTitle();
        intentObj.putExtra(keyLabel, itemCode);

        Bundle bundleReturn = new Bundle();
        return bundleReturn;
    }

    /**
     * Concatenates prefix and number in decimal; ("page", 2) gives page2.
     */
    public static String concatIntSuffix(String prefixStr,
                                          int numberVal) {
        String start = prefixStr;
        int number = numberVal;

        String combined = start + number;
        return combined;
    }

    /**
     * Creates a builder presized to capacityVal holding combinedStr; append returns the same
     * builder, so that builder is what comes back.
     */
    public static StringBuilder appendIntPrefix(int capacityVal,
                                                 String combinedStr) {
        int capacity = capacityVal;
        String value = combinedStr;

        StringBuilder builder = new StringBuilder(capacity);
        StringBuilder append = builder.append(value);

        return append;
    }

    /**
     * Same as putStringBundle: the user agent is stored under pathName, replacing any earlier
     * value.
     */
    public static void putStringBundleAlt(AppSettings2 boxContainer,
                                           Bundle storageBundle,
                                           String pathName) {
        AppSettings2 boxItem = boxContainer;
        Bundle stateData = storageBundle;
        String parcelKey = pathName;

        String content = boxItem.getSettings().getUserAgent();

        stateData.putString(parcelKey, content);
    }

    /**
     * Puts the episode's name under serviceTag and returns a new empty Bundle.
     */
    public static Bundle putAnalyticsKeyBundle(Episode endpointInfo,
                                             Intent connectionIntent,
                                             String serviceTag) {
        Episode responseItem = endpointInfo;
        Intent networkIntent = connectionIntent;
        String linkName = serviceTag;

        String refer = responseItem.getName();
        networkIntent.putExtra(linkName, refer);

        Bundle callbackData = new Bundle();
        return callbackData;
    }

    /**
     * Returns the text after the first occurrence of a character, moved by a fixed offset.
     */
    public static String substringAfterIndex(String urlString,
                                              int startCharVal,
                                              int fixedOffsetVal) {
        String source = urlString;
        int startIndex = startCharVal;
        int fixedNumber = fixedOffsetVal;

        // indexOf reads startCharVal as a character code, so 61 finds '='; for "a=b", 61 and 1 the
        // match is at 1 and the cut at 2, giving b.
        int foundIndex = source.indexOf(startIndex);
        int finalPosition = foundIndex + fixedNumber;

        // When the character is absent indexOf gives -1, so a fixedOffsetVal of 0 then throws
        // StringIndexOutOfBoundsException.
        String remainder = source.substring(finalPosition);
        return remainder;
    }

    /**
     * Appends prefix, identifier, suffix and footer to a builder presized to capacity; each append
     * returns the same builder, so (16, "r", 2, "c", 5) returns it holding r2c5.
     */
    public static StringBuilder appendMixedFive(int capacity,
                                                 String prefixStr,
                                                 int identifierVal,
                                                 String suffixStr,
                                                 int footerVal) {
        int size = capacity;
        String headerText = prefixStr;
        int routingId = identifierVal;
        String infix = suffixStr;
        int graphicCode = footerVal;

        StringBuilder outputViewBuilder = new StringBuilder(size);
        StringBuilder graphicsUtility = outputViewBuilder.append(headerText);
        StringBuilder virtualCanvas = graphicsUtility.append(routingId);
        StringBuilder pathGenerator = virtualCanvas.append(infix);
        StringBuilder outputShape = pathGenerator.append(graphicCode);

        return outputShape;
    }

    /**
     * Puts the latest episode's poster path under bundleTag and returns a new empty Bundle.
     */
    public static Bundle putEpisodeBundle(LatestEpisodes sourceConfig,
                                   Intent parsingIntent,
                                   String bundleTag) {
        LatestEpisodes config = sourceConfig;
        Intent intentObj = parsingIntent;
        String keyString = bundleTag;

        intentObj.putExtra(keyString, config.getPosterPath());

        Bundle dataBundle = new Bundle();
        return dataBundle;
    }

    /**
     * Sums dimOne, offsetX and lineH, maps the sum with cellColor through gridIndex.m, and adds
     * edgeColor.
     */
    public static int computeMappedValue(int dimOne,
                                          int offsetX,
                                          int lineH,
                                          p_2 gridIndex,
                                          int cellColor,
                                          int edgeColor) {
        int accumulatedWidth = dimOne + offsetX;
        accumulatedWidth += lineH;
        
        int localIndex = gridIndex.m(accumulatedWidth, cellColor);
        
        localIndex += edgeColor;
        return localIndex;
    }

    /**
     * Sums modX and offsetV, maps the sum with targetIndexValue through numberSource.i, and adds
     * shiftCol.
     */
    public static int computeIndexedSum(int modX,
                                         int offsetV,
                                         u_2 numberSource,
                                         int targetIndexValue,
                                         int shiftCol) {
        int currentWidth = modX + offsetV;
        
        int mappedVal = numberSource.i(currentWidth, targetIndexValue);
        
        mappedVal += shiftCol;
        return mappedVal;
    }

    /**
     * Writes a length prefix and then a field tag to the protobuf writer.
     */
    public static void writeVarintTag(BinaryWriter frameData,
                                      int descriptionLen,
                                       int branchFrame,
                                       int fnCode) {
        int totalLength = frameData.getTotalBytesWritten();
        int trackAnchor = descriptionLen;
        // The length is the bytes written since the writer stood at descriptionLen: with 30
        // written and descriptionLen 12 it is 18.
        int textLength = totalLength - trackAnchor;
        
        frameData.writeVarint32(textLength);
        
        int packetLabel = branchFrame;
        // protobuf's BinaryWriter fills its buffer from the end backwards, so writing the length
        // before the tag places the tag first in the final bytes.
        frameData.writeTag(packetLabel, fnCode);
    }

    /**
     * Reports the message and throwable through qo.zzg and returns a new RemoteException that
     * carries neither; the caller decides whether to throw it.
     */
    public static RemoteException logAndCreateRemoteException(String messageId,
                                                         Throwable error) {
        String msg = messageId;
        Throwable throwable = error;
        qo.zzg(msg, throwable);
        RemoteException exception = new RemoteException();
        return exception;
    }

    /**
     * Returns the substring from endPointVal up to the length plus startPointVal, so startPointVal
     * counts back from the end.
     */
    public static String substringBetween(String paths,
                                     int startPointVal,
                                     int endPointVal) {
        String sourceList = paths;
        int offsetStart = startPointVal;
        int factorEnd = endPointVal;

        int indexStart = factorEnd;
        int dimension = sourceList.length();
        dimension += offsetStart;

        // "abcdef" with start -2 and end 1 gives indexes 1 to 4, bcd; a positive startPointVal or
        // an end beyond that limit throws StringIndexOutOfBoundsException.
        String result = sourceList.substring(indexStart, dimension);
        return result;
    }

    /**
     * Appends prefix, the long and src to a builder presized to buffers and returns that builder.
     */
    public static StringBuilder appendMixedFour(int buffers,
                                              String prefix,
                                              long status,
                                              String src) {
        int capacity = buffers;
        String header = prefix;
        long errorCode = status;
        String target = src;

        StringBuilder builder = new StringBuilder(capacity);

        StringBuilder step1 = builder.append(header);
        StringBuilder step2 = step1.append(errorCode);
        StringBuilder step3 = step2.append(target);

        return step3;
    }

    /**
     * Sets the number on the passed Value.Builder, which keeps that change, builds a Value and
     * stores it under namespaceIdKey in fields, replacing any earlier value for that key; 1.5
     * becomes a number value of 1.5.
     */
    public static void setNumberField(Value.Builder settingsPublic,
                                       double multiplier,
                                       Struct.Builder fields,
                                       String namespaceIdKey) {
        Struct.Builder structure = fields;
        String objNamespace = namespaceIdKey;

        Value.Builder globalSettings = settingsPublic;
        Value.Builder value = globalSettings.setNumberValue(multiplier);
        Value finalValue = value.build();

        structure.putFields(objNamespace, finalValue);
    }

    /**
     * Requests the window feature before setting content, as Android requires, sets cancelability,
     * and returns the dialog's Window for further setup without showing the dialog.
     */
    public static Window showConfiguredWindow(Dialog dialogCore,
                                         int maskMode,
                                         int contentView,
                                         boolean display) {
        Dialog core = dialogCore;
        int mode = maskMode;
        int content = contentView;
        boolean active = display;

        core.requestWindowFeature(mode);
        core.setContentView(content);
        core.setCancelable(active);

        Window windowInstance = core.getWindow();
        return windowInstance;
    }

    /**
     * Concatenates prefix and index, then suffix; ("ep", 3, ".mp4") gives ep3.mp4.
     */
    public static String concatMixedThree(String rawInput,
                                           int indexValue,
                                           String suffix) {
        String prefix = rawInput;
        int idNumber = indexValue;
        String tail = suffix;

        String sourceUrl = prefix + idNumber;
        sourceUrl = sourceUrl + tail;
        
        return sourceUrl;
    }
}
