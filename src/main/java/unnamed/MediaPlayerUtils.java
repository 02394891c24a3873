/*
 * Formats Media3 track Formats into short labels and detail lines, builds the track selection
 * sheet for an ExoPlayer, and draws several TV list rows and an import banner through a Composer
 * using remember, restart and node groups. TrackSelectionSheet gathers entries with
 * getTrackGroupsOfType and names them with buildTrackLabel and buildTrackDescription, which in
 * turn call formatLanguageName, formatCodecName, formatBitrate and formatChannelCount. The
 * composables share one pattern: compare arguments with the composer, skip when nothing changed,
 * remember state under the empty marker, and register an update block so the composer can rerun
 * them with the same arguments. Other helpers cover path and ellipse hit tests, packed text
 * ranges, XML pull parsing, cached vector icons, number and time formatting, lifecycle coroutine
 * scopes and logging.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import androidx.media3.common.Format;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result.Failure;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import kotlin.text.CharsKt;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

/**
 * Every member is static, so the class is used without instances and the icon fields act as
 * process-wide caches.
 */
public abstract class MediaPlayerUtils {
    /** The pause icon of the player overlay, built on first use (MiscHelpers.TimeshiftControls). */
    public static ImageVector pauseIcon;

   public static ImageVector firstIcon;
   public static ImageVector secondIcon;
   /**
    * Cache for getVideocamIcon; it stays null until the first call builds the vector, and that
    * same instance is returned afterwards.
    */
   public static ImageVector videocamIcon;
   /**
    * Cache for getVpnLockIcon, filled on its first call in the same way.
    */
   public static ImageVector vpnLockIcon;

   /**
    * Event type 3 is XmlPullParser.END_TAG; the type is tested first, so the name is compared only
    * while the parser sits on an end tag, and a null name argument simply gives false.
    */
   public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
      return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(name);
   }

   /**
    * Tests whether the point (f, f2) touches the path by intersecting the path with a square 0.01
    * wide centred on it, e.g. point (10, 20) gives the square 9.995..10.005 by 19.995..20.005; the
    * result is true when the intersection is not empty. Two helpers are borrowed from PathPool and
    * both are recycled before returning, so callers never hold them. A NaN coordinate only logs a
    * warning; the computation still goes ahead with that rectangle.
    */
   public static final boolean rectIntersectsPath(float f, float f2, PathHelper pathHelper) {
      float f3 = f - 0.005f;
      float f4 = f2 - 0.005f;
      float f5 = f + 0.005f;
      float f6 = f2 + 0.005f;
      PathHelper pathHelperObtain = PathPool.obtain();
      if (Float.isNaN(f3) || Float.isNaN(f4) || Float.isNaN(f5) || Float.isNaN(f6)) {
         PathPool.logWarning("Invalid rectangle, make sure no value is NaN");
      }
      // The RectF lives on the pooled helper and is allocated only the first time that helper
      // needs one, then reused on later borrows.
      if (pathHelperObtain.rect == null) {
         pathHelperObtain.rect = new RectF();
      }
      RectF rectF = pathHelperObtain.rect;
      rectF.set(f3, f4, f5, f6);
      RectF rectF2 = pathHelperObtain.rect;
      // The square becomes the second operand of the op below; the caller's path is the first.
      pathHelperObtain.path.addRect(rectF2, Path.Direction.CCW);
      PathHelper pathHelperObtain2 = PathPool.obtain();
      // operation 1 intersects the given path with the small rectangle
      pathHelperObtain2.op(pathHelper, pathHelperObtain, 1);
      // Emptiness is read before the helpers go back to the pool, since after recycle their paths
      // belong to whoever borrows them next.
      boolean zIsEmpty = pathHelperObtain2.path.isEmpty();
      pathHelperObtain2.recycle();
      pathHelperObtain.recycle();
      return !zIsEmpty;
   }

   /**
    * Event type 2 is XmlPullParser.START_TAG; as in isEndTagNamed, the name is only compared when
    * the parser is on such a tag.
    */
   public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
      return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(name);
   }

   // size packs the two radii as float bits (high word x, low word y)
   public static final boolean isInsideEllipse(float x, float y, float cx, float cy, long size) {
      // Offsets of the point from the centre; their sign drops out once squared.
      float f = x - cx;
      float f2 = y - cy;
      // Shifting right by 32 takes the high word (x radius bits) and masking with 0xFFFFFFFF the
      // low word (y radius bits); intBitsToFloat turns each back into a float.
      int i = (int) (size >> 32);
      int i2 = (int) (size & 4294967295L);
      float fIntBitsToFloat = Float.intBitsToFloat(i);
      float fIntBitsToFloat2 = Float.intBitsToFloat(i2);
      // Standard ellipse test dx²/rx² + dy²/ry² ≤ 1, so points on the rim count as inside.
      // Example: radii 2 and 1, centre (0, 0), point (1, 0.5) gives 0.25 + 0.25 = 0.5, inside. A
      // zero radius gives an infinite or NaN term, and both make the comparison false.
      return ((f2 * f2) / (fIntBitsToFloat2 * fIntBitsToFloat2)) + ((f * f) / (fIntBitsToFloat * fIntBitsToFloat)) <= 1.0f;
   }

   /**
    * Turns a language code into a display name in the default locale with the first letter
    * title-cased. Null, blank or "und" input yields null, which callers treat as no language. When
    * Locale cannot give a name that differs from the code, the code itself is returned
    * upper-cased, so non-blank input never yields a blank result.
    */
   public static final String formatLanguageName(String language) {
      Object displayLanguage;
      if (language != null && !StringUtil.isBlank(language) && !language.equalsIgnoreCase("und")) {
         try {
            // Codes written with underscores, such as "pt_BR", are turned into the hyphen form
            // "pt-BR" that Locale.forLanguageTag parses.
            String strReplace = language.replace('_', '-');
            displayLanguage = Locale.forLanguageTag(strReplace).getDisplayLanguage(Locale.getDefault());
         } catch (Throwable th) {
            // Any throwable is kept as a failure value rather than rethrown; the instanceof check
            // below turns it into null so it takes the fallback path.
            displayLanguage = ResultSupport.createFailure(th);
         }
         String str = (String) (displayLanguage instanceof Failure ? null : displayLanguage);
         // Fallback when no usable name came back: null, blank, or equal to the input ignoring
         // case. The code is upper-cased with the default locale, so a code that Locale echoes
         // back, such as "xq", becomes "XQ".
         if (str == null || StringUtil.isBlank(str) || str.equalsIgnoreCase(language)) {
            Locale locale = Locale.getDefault();
            String upperCase = language.toUpperCase(locale);
            return upperCase;
         }
         // Display names can start in lower case in some locales, e.g. a French default locale
         // names English "anglais"; only the first character is title-cased, giving "Anglais".
         if (str.length() > 0) {
            char cCharAt = str.charAt(0);
            Locale locale2 = Locale.getDefault();
            str = String.valueOf(CharsKt.titlecase(cCharAt, locale2)) + str.substring(1);
         }
         return str;
      }
      return null;
   }

   /**
    * Picks a Lazy implementation by thread-safety mode ordinal in Kotlin's declaration order: 0
    * (SYNCHRONIZED) gives LazyStateHolder, 1 (PUBLICATION) gives SafePublicationLazy and 2 (NONE)
    * gives LazyState. The last two are filled in here with the callback as initializer and
    * UNINITIALIZED_VALUE, not null, as their starting value. Any other ordinal throws
    * NoWhenBranchMatchedException.
    */
   public static Lazy createStateHolder(LazyThreadSafetyMode stateType, ActionCallback actionCallback) {
      int ordinal = stateType.ordinal();
      if (ordinal == 0) {
         return new LazyStateHolder(actionCallback);
      }
      Object strategies = UNINITIALIZED_VALUE.INSTANCE;
      if (ordinal != 1) {
         if (ordinal == 2) {
            LazyState lazyState = new LazyState();
            lazyState.initializer = actionCallback;
            lazyState.value = strategies;
            return lazyState;
         }
         throw new NoWhenBranchMatchedException();
      }
      SafePublicationLazy derivedState = new SafePublicationLazy();
      derivedState.initializer = actionCallback;
      derivedState.value = strategies;
      return derivedState;
   }

   /**
    * Same result as createStateHolder with SYNCHRONIZED, without going through the mode switch.
    */
   public static LazyStateHolder createLazy(ActionCallback actionCallback) {
      return new LazyStateHolder(actionCallback);
   }

   /**
    * Each call wraps j in a new, separate MutableState.
    */
   public static final MutableState createFromLong(long j) {
      return new MutableState(j);
   }

   /**
    * Removes text size styling: fontSize goes back to -Float.MAX_VALUE, the same marker
    * resolveDimension treats as unset, and fontSizeSpec to Integer.MIN_VALUE. Text that is not
    * Spanned, such as a plain String, is left as it is.
    */
   public static void clearSizeSpans(SpanState state) {
      state.fontSize = -3.4028235E38f;
      state.fontSizeSpec = Integer.MIN_VALUE;
      CharSequence charSequence = state.text;
      if (charSequence instanceof Spanned) {
         // Spanned text that cannot be edited is copied into a SpannableString first, and
         // state.text is replaced, so the removal below changes the stored text rather than a
         // throwaway copy.
         if (!(charSequence instanceof Spannable)) {
            state.text = SpannableString.valueOf(charSequence);
         }
         CharSequence charSequence2 = state.text;
         Spannable spannable = (Spannable) charSequence2;
         int length = spannable.length();
         // Asking for Object.class returns every span over the whole text; only absolute and
         // relative size spans are removed, all others stay.
         for (Object obj : spannable.getSpans(0, length, Object.class)) {
            if ((obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan)) {
               spannable.removeSpan(obj);
            }
         }
      }
   }

   /**
    * Turns a stored value f into a float according to kind i: kind 0 multiplies by i3, kind 1 by
    * i2, kind 2 returns f unchanged. Example: kind 1, f = 1.5, i2 = 20 gives 30. An unset f
    * (-Float.MAX_VALUE, as written by clearSizeSpans) and any other kind both return that same
    * unset marker, so callers test a single value.
    */
   public static float resolveDimension(int i, float f, int i2, int i3) {
      float f2;
      if (f == -3.4028235E38f) {
         return -3.4028235E38f;
      }
      if (i == 0) {
         f2 = i3;
      } else if (i == 1) {
         f2 = i2;
      } else if (i == 2) {
         return f;
      } else {
         return -3.4028235E38f;
      }
      return f * f2;
   }

   /**
    * Returns the same modifier when the factor is 1, so no copy is made; otherwise
    * BundleUtils.copyWithScale receives f as both scale arguments and zero for the next two.
    */
   public static final Modifier applyScale(Modifier modifier, float f) {
      if (f != 1.0f || f != 1.0f) {
         return BundleUtils.copyWithScale(modifier, f, f, 0.0f, 0.0f, null, 524284);
      }
      return modifier;
   }

   /**
    * Builds the secondary line of a track row: parts are collected by media type and joined with "
    * · ", and a null part is skipped. Type 1 (Media3 audio) lists language, codec, channel layout,
    * bitrate and a role note; type 3 (text) lists language, codec and a forced note; every other
    * type is handled as video and lists size, frame rate, bitrate and codec. Example audio: label
    * "Main", language "de" in an English locale, "audio/mp4a-latm", 6 channels, 384000 bps,
    * supported, gives "German · AAC · 5.1 · 384 kbps".
    */
   public static final String buildTrackDescription(Format formatInfo, int i, boolean z, Resources resources) {
      ArrayList arrayList = new ArrayList();
      String strFormatLanguageName = formatLanguageName(formatInfo.language);
      String str = formatInfo.label;
      // c is 1 when the label is null or blank. The language is added only when c is 0, because
      // buildTrackLabel already uses the language as the title when there is no label, and the
      // detail line would repeat it.
      char c = (str == null || StringUtil.isBlank(str)) ? (char) 1 : (char) 0;
      int i2 = formatInfo.bitrate;
      if (i != 1) {
         if (i == 3) {
            if (c == 0 && strFormatLanguageName != null) {
               arrayList.add(strFormatLanguageName);
            }
            String strFormatCodecName = formatCodecName(formatInfo);
            if (strFormatCodecName != null) {
               arrayList.add(strFormatCodecName);
            }
            // Selection flag bit 2 is Media3's forced flag; forced text tracks get an extra
            // resource string.
            if ((formatInfo.selectionFlags & 2) != 0) {
               arrayList.add(resources.getString(2131756416));
            }
         } else {
            int i3 = formatInfo.width;
            // Size is shown only when both width and height are positive, e.g. "1920×1080"; Media3
            // reports an unknown dimension as -1.
            if (i3 > 0) {
               int i4 = formatInfo.height;
               if (i4 > 0) {
                  arrayList.add(i3 + "\u00d7" + i4);
               }
            }
            float f = formatInfo.frameRate;
            // Frame rate is likewise left out when it is not above zero.
            if (f > 0.0f) {
               arrayList.add(UiSupport.formatCompact(f) + " fps");
            }
            String strFormatBitrate = formatBitrate(i2);
            if (strFormatBitrate != null) {
               arrayList.add(strFormatBitrate);
            }
            String strFormatCodecName2 = formatCodecName(formatInfo);
            if (strFormatCodecName2 != null) {
               arrayList.add(strFormatCodecName2);
            }
         }
      } else {
         if (c == 0 && strFormatLanguageName != null) {
            arrayList.add(strFormatLanguageName);
         }
         String strFormatCodecName3 = formatCodecName(formatInfo);
         if (strFormatCodecName3 != null) {
            arrayList.add(strFormatCodecName3);
         }
         String strFormatChannelCount = formatChannelCount(formatInfo.channelCount, resources);
         if (strFormatChannelCount != null) {
            arrayList.add(strFormatChannelCount);
         }
         String strFormatBitrate2 = formatBitrate(i2);
         if (strFormatBitrate2 != null) {
            arrayList.add(strFormatBitrate2);
         }
         // Role flag bit 512 is Media3's describes-video role; such audio tracks get an extra
         // resource string.
         if ((formatInfo.roleFlags & 512) != 0) {
            arrayList.add(resources.getString(2131756409));
         }
      }
      // TrackSelectionSheet passes isTrackSupported as z; an unsupported track gets one more
      // resource string at the end, whatever its media type.
      if (!z) {
         arrayList.add(resources.getString(2131756427));
      }
      // An empty list becomes null, so callers get null instead of an empty string.
      if (arrayList.isEmpty()) {
         arrayList = null;
      }
      if (arrayList != null) {
         return Lists.joinToString(arrayList, " \u00b7 ", null, null, null, 62);
      }
      return null;
   }

   /**
    * Alias for buildTrackLabel with the same arguments.
    */
   public static final String trackLabel(Format formatInfo, int i, int i2, Resources resources) {
      return buildTrackLabel(formatInfo, i, i2, resources);
   }

   /**
    * Alias for buildTrackDescription with the same arguments.
    */
   public static final String trackDetail(Format formatInfo, int i, boolean z, Resources resources) {
      return buildTrackDescription(formatInfo, i, z, resources);
   }

   /**
    * Chooses a row title in order: for video (type 2) with a positive height, "<height>p" such as
    * "1080p"; else a non-blank label; else the language display name; else a numbered resource
    * string formatted with i2. TrackSelectionSheet passes the 1-based position in its list as i2,
    * so the third unnamed track gets number 3.
    */
   public static final String buildTrackLabel(Format formatInfo, int i, int i2, Resources resources) {
      if (i == 2) {
         int i3 = formatInfo.height;
         if (i3 > 0) {
            return i3 + "p";
         }
      }
      String str = formatInfo.label;
      if (str == null || StringUtil.isBlank(str)) {
         str = null;
      }
      if (str != null) {
         return str;
      }
      String strFormatLanguageName = formatLanguageName(formatInfo.language);
      if (strFormatLanguageName != null) {
         return strFormatLanguageName;
      }
      String string = resources.getString(2131756417, Integer.valueOf(i2));
      return string;
   }

   // Reads the long as an unsigned value.
   public static final double longToDouble(long j) {
      // Splits the value so the sign bit is read as magnitude: the top 53 bits (j >>> 11) are
      // scaled by 2048 and the low 11 bits added, each exact in a double before the final sum.
      // Example: -1 gives (2^53 - 1) · 2048 + 2047, which rounds to 2^64 ≈ 1.8446744073709552E19.
      return (double) (j >>> 11) * 2048 + (j & 2047);
   }

   /**
    * Draws one option row: a remembered Boolean state is passed as the third argument of
    * TvComponents.selectableSurface and into TvCardContent2, while a remembered StateSetter built
    * on that same state goes to BackgroundModifiers.clickable. The row fills the width at the
    * minimum touch height and takes its focus requester from border. RowUpdateBlock receives the
    * same arguments in the same order so the composer can rerun the row.
    */
   public static final void PlaybackOptionRow(String str, int i, boolean z, int i2, Function1 function1, ActionCallback actionCallback, FocusRequester border, Modifier modifier, Composer composer, int i3) {
      composer.startRestartGroup(1716641014);
      // Each argument adds a pair of bits on top of the caller's flags in i3: the higher bit of
      // the pair when the composer reports a change, the lower one otherwise.
      int i4 = i3 | (composer.changed(str) ? 4 : 2) | (composer.changedInt(i) ? 32 : 16) | (composer.changedBoolean(z) ? 256 : 128) | (composer.changedInt(i2) ? 2048 : 1024) | (composer.changedInstance(function1) ? 16384 : 8192) | (composer.changedInstance(actionCallback) ? 131072 : 65536) | (composer.changed(modifier) ? 8388608 : 4194304);
      // The body is skipped only when the masked flags match the all-unchanged pattern and the
      // composer allows skipping; otherwise the row is composed again.
      if ((i4 & 4793491) != 4793490 || !composer.getSkipping()) {
         composer.startReplaceableGroup(-1928514285);
         // rememberedValue returns the empty marker the first time this slot is visited; only then
         // is a new state created and stored, so later recompositions reuse the same state.
         Object next = composer.rememberedValue();
         EmptyKey emptyKey = ComposeConstants.emptyMarker;
         if (next == emptyKey) {
            next = ComposerUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(next);
         }
         MutableState mutableState = (MutableState) next;
         composer.endGroup(false);
         boolean zBooleanValue = (Boolean) mutableState.getValue();
         Shape shape2 = TvComponents.shapeMedium;
         Modifier modifierWithFocus = Paddings.focusRequester(SizeModifiers.height(SizeModifiers.fillFraction(modifier, 1.0f), TvComponents.minTouchSize), border);
         composer.startReplaceableGroup(-1928503957);
         Object next2 = composer.rememberedValue();
         if (next2 == emptyKey) {
            next2 = new StateSetter(28, mutableState);
            composer.updateRememberedValue(next2);
         }
         Function1 focusCallback = (Function1) next2;
         composer.endGroup(false);
         Modifier modifierClickable = BackgroundModifiers.clickable(modifierWithFocus, focusCallback);
         composer.startReplaceableGroup(-1928501605);
         // The mask keeps the function1 bit pair; 16384 means the composer reported a new
         // function1, and only then, or on first visit, is the ForwardingLambda rebuilt.
         boolean z2 = (57344 & i4) == 16384;
         Object next3 = composer.rememberedValue();
         if (z2 || next3 == emptyKey) {
            next3 = new ForwardingLambda(3, function1);
            composer.updateRememberedValue(next3);
         }
         Function1 endHandler = (Function1) next3;
         composer.endGroup(false);
         // Shifting by 15 moves the actionCallback pair (65536/131072) down to 2/4, which the mask
         // 14 keeps for selectableSurface's flags.
         TvComponents.selectableSurface(actionCallback, UiHelpers.withEndHandler(modifierClickable, endHandler), zBooleanValue, shape2, null, 1.0f, null, ComposableLambdas.rememberLambda(300348345, new TvCardContent2(i, str, z, i2, mutableState), composer), composer, ((i4 >> 15) & 14) | 12782592, 80);
      } else {
         composer.skipToGroupEnd();
      }
      // When a scope comes back, RowUpdateBlock keeps every argument and the original flags i3, so
      // a rerun starts from the caller's flags rather than the computed i4.
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new RowUpdateBlock(str, i, z, i2, function1, actionCallback, border, modifier, i3);
      }
   }

   /**
    * Shows import progress in one of two layouts chosen by z: a compact 240-wide row with a
    * spinner until ioState is finished, the mode name and either the rule count or the summary; or
    * a 340-wide bordered card with title, summary, optional rule count and two buttons that call
    * openImportDetails and dismissImportBanner on the view model. In both layouts an effect keyed
    * on ioState.id and ioState.mode runs ImportScopeFunction.
    */
   public static final void ImportBannerCard(MainViewModel mainViewModel, PlaylistProgress ioState, Modifier modifier2, boolean z, Composer composer, int i) {
      composer.startRestartGroup(-288281334);
      int iChanged2 = i | (composer.changedInstance(mainViewModel) ? 4 : 2) | (composer.changed(ioState) ? 32 : 16) | (composer.changed(modifier2) ? 256 : 128) | (composer.changedBoolean(z) ? 2048 : 1024);
      if ((iChanged2 & 1171) != 1170 || !composer.getSkipping()) {
         composer.startReplaceableGroup(-1862772087);
         // The ImportScopeFunction is rebuilt when ioState's bit pair reads 32 (changed) or the
         // view model instance changed; otherwise the remembered one is reused.
         boolean zInvalid = (iChanged2 & 112) == 32 | composer.changedInstance(mainViewModel);
         Object next = composer.rememberedValue();
         EmptyKey emptyKey = ComposeConstants.emptyMarker;
         if (zInvalid || next == emptyKey) {
            next = new ImportScopeFunction(mainViewModel, null, ioState);
            composer.updateRememberedValue(next);
         }
         Function2 function2 = (Function2) next;
         composer.endGroup(false);
         RefreshState mode = ioState.mode;
         // Only the import id and the mode are passed as keys together with the remembered
         // function.
         UiHelpers.rememberEffectWithKeys(ioState.id, mode, function2, composer);
         float f = 16;
         Shape shape2Rounded = Shapes.rounded(f);
         composer.startReplaceableGroup(-1862763152);
         HorizontalAlignment verticalAlignment = Alignments.startBias;
         Modifier modifier33 = EmptyModifier.empty;
         Shape rectShape = AppUi.rectangleShape;
         int ruleCount = ioState.ruleCount;
         // The compact layout is built inside the replaceable group opened just above; the full
         // layout closes that group at once.
         if (z) {
            Modifier modifierBanner = Paddings.padding(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.width(modifier2, 240), shape2Rounded), ColorValue.withAlpha(0.86f, ColorPalette.background), rectShape), 12);
            VerticalAlignment centerBias = Alignments.centerBias;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(10), centerBias, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifier2NodeModifier = AppUi.nodeModifier(composer, modifierBanner);
            NodeFactory compositionKey = ComposeNodeKeys.nodeFactory;
            // Node setup order: start a reusable node, create it when the composer is inserting or
            // reuse the existing one otherwise, then set measure policy, composition locals, key
            // hash, reuse hook and modifier; each node is closed later by endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(compositionKey);
            } else {
               composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
            Updater.set(composer, setLocalMap, compositionLocalScope);
            Integer numValueOf = hashCode;
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.setCompositeHash(composer, numValueOf, setKeyHash);
            NodeSetter reuseHook = ComposeNodeKeys.reuseHook;
            Updater.runHook(composer, reuseHook);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, modifier2NodeModifier);
            composer.startReplaceableGroup(1905799614);
            // The spinner sits in its own replaceable group, so its appearing or vanishing does
            // not shift the groups that follow.
            if (!ioState.isFinished()) {
               BarDefaults.Indicator(SizeModifiers.size(modifier33, 14), ColorPalette.textPrimary, 2, 0L, 0, composer, 438, 24);
            }
            composer.endGroup(false);
            if (!(1.0f > 0.0)) {
               Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take the width left after the spinner.
            WeightModifier weightElement = new WeightModifier(1.0f, true);
            MeasurePolicy rowMeasurePolicyA = Columns.columnPolicy(Arrangements.spacedBy(3), verticalAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier modifier2NodeModifier2 = AppUi.nodeModifier(composer, weightElement);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(compositionKey);
            } else {
               composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowMeasurePolicyA);
            Updater.set(composer, setLocalMap, compositionLocalScope2);
            ComposeOutlines.applyKeyHash(hashCode2, composer, setKeyHash, composer, reuseHook);
            Updater.set(composer, setModifier, modifier2NodeModifier2);
            String stringResource = getModeLabel(mode, composer);
            long j = ColorPalette.textPrimary;
            LocalKey localKey = LocalTheme.key;
            TextComposable.Text(stringResource, null, j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeColors) composer.consume(localKey)).captionStyle, composer, 384, 3120, 55290);
            composer.startReplaceableGroup(1548956460);
            // A positive ruleCount replaces the summary with a formatted count string; zero or
            // less shows ioState.summary instead.
            String strStringResourceFormat = ruleCount > 0 ? MiscHelpers.stringResourceFormat(2131755499, new Object[]{Integer.valueOf(ruleCount)}, composer) : ioState.summary(composer);
            composer.endGroup(false);
            TextComposable.Text(strStringResourceFormat, null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeColors) composer.consume(localKey)).bodyStyle, composer, 384, 3120, 55290);
            // The two endGroup(true) calls close the column node and then the row node;
            // endGroup(false) closes the replaceable group opened before the branch.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(false);
            // The compact layout ends the restart group itself and returns, so the shared tail at
            // the bottom runs only for the full layout and the skip path; its update block gets 0
            // as last argument where the tail passes 1.
            RestartScope restartScope = composer.endRestartGroup();
            if (restartScope != null) {
               restartScope.updateBlock = new BannerUpdateBlock(mainViewModel, ioState, modifier2, z, i, 0);
               return;
            }
            return;
         }
         composer.endGroup(false);
         // Full card: 340 wide, clipped to a rounded shape of radius 16, 0.94 alpha background, a
         // 1-wide outline border and padding 16.
         Modifier modifierBanner = Paddings.padding(BorderModifiers.border(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.width(modifier2, 340), shape2Rounded), ColorValue.withAlpha(0.94f, ColorPalette.background), rectShape), 1, ColorPalette.outline, shape2Rounded), f);
         MeasurePolicy rowMeasurePolicyA2 = Columns.columnPolicy(Arrangements.spacedBy(7), verticalAlignment, composer, 6);
         int hashCode3 = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals compositionLocalScope3 = composer.currentCompositionLocalScope();
         Modifier modifier2NodeModifier3 = AppUi.nodeModifier(composer, modifierBanner);
         NodeFactory compositionKey2 = ComposeNodeKeys.nodeFactory;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(compositionKey2);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy2 = ComposeNodeKeys.setMeasurePolicy;
         Updater.set(composer, setMeasurePolicy2, rowMeasurePolicyA2);
         NodeSetter setLocalMap2 = ComposeNodeKeys.setLocalMap;
         Updater.set(composer, setLocalMap2, compositionLocalScope3);
         Integer numValueOf2 = hashCode3;
         NodeSetter setKeyHash2 = ComposeNodeKeys.setKeyHash;
         Updater.setCompositeHash(composer, numValueOf2, setKeyHash2);
         NodeSetter reuseHook2 = ComposeNodeKeys.reuseHook;
         Updater.runHook(composer, reuseHook2);
         NodeSetter setModifier2 = ComposeNodeKeys.setModifier;
         Updater.set(composer, setModifier2, modifier2NodeModifier3);
         String stringResource2 = getModeLabel(mode, composer);
         long j2 = ColorPalette.textPrimary;
         LocalKey localKey2 = LocalTheme.key;
         TextComposable.Text(stringResource2, null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(localKey2)).titleStyle, composer, 384, 0, 65530);
         long j3 = ColorPalette.textSecondary;
         TextStyle textStyle2 = ((ThemeColors) composer.consume(localKey2)).bodyStyle;
         TextComposable.Text(ioState.summary(composer), null, j3, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle2, composer, 384, 3072, 57338);
         composer.startReplaceableGroup(1905837743);
         // The count line sits in its own group so it can appear or vanish between recompositions
         // without shifting the button row.
         if (ruleCount > 0) {
            TextComposable.Text(MiscHelpers.stringResourceFormat(2131755499, new Object[]{ruleCount}, composer), null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(localKey2)).bodyStyle, composer, 384, 0, 65530);
         }
         composer.endGroup(false);
         MeasurePolicy rowPolicy3 = Rows.rowPolicy(Arrangements.spacedBy(8), Alignments.defaultBias, composer, 6);
         int hashCode4 = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals compositionLocalScope4 = composer.currentCompositionLocalScope();
         Modifier modifier2NodeModifier5 = AppUi.nodeModifier(composer, modifier33);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(compositionKey2);
         } else {
            composer.useNode();
         }
         Updater.set(composer, setMeasurePolicy2, rowPolicy3);
         Updater.set(composer, setLocalMap2, compositionLocalScope4);
         ComposeOutlines.applyKeyHash(hashCode4, composer, setKeyHash2, composer, reuseHook2);
         Updater.set(composer, setModifier2, modifier2NodeModifier5);
         composer.startReplaceableGroup(1548988599);
         boolean zChanged = composer.changedInstance(mainViewModel);
         Object next3 = composer.rememberedValue();
         // The method reference is rebuilt only when the view model instance changes, so the
         // button otherwise keeps the same callback object.
         if (zChanged || next3 == emptyKey) {
            MethodReference functionReference = new MethodReference(0, mainViewModel, MainViewModel.class, "openImportDetails", "openImportDetails()V", 0, 13);
            composer.updateRememberedValue(functionReference);
            next3 = functionReference;
         }
         ActionCallback openDetails = (ActionCallback) next3;
         composer.endGroup(false);
         TvComponents.actionButton((ActionCallback) openDetails, null, false, null, BannerLambdas.detailsContent, composer, 24576, 14);
         composer.startReplaceableGroup(1548992153);
         boolean zChanged2 = composer.changedInstance(mainViewModel);
         Object next4 = composer.rememberedValue();
         if (zChanged2 || next4 == emptyKey) {
            MethodReference functionReference2 = new MethodReference(0, mainViewModel, MainViewModel.class, "dismissImportBanner", "dismissImportBanner()V", 0, 14);
            composer.updateRememberedValue(functionReference2);
            next4 = functionReference2;
         }
         ActionCallback dismissBanner = (ActionCallback) next4;
         composer.endGroup(false);
         TvComponents.actionButton((ActionCallback) dismissBanner, null, false, null, BannerLambdas.dismissContent, composer, 24576, 14);
         // Closes the button row and then the card column.
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new BannerUpdateBlock(mainViewModel, ioState, modifier2, z, i, 1);
      }
   }

   /**
    * Same row pattern as PlaybackOptionRow with one argument: full width, minimum touch height, a
    * remembered Boolean state with a remembered StateSetter over it, and ComposableBlock drawing
    * the content.
    */
   public static final void ToggleableDialog(ActionCallback actionCallback, Composer composer, int i) {
      composer.startRestartGroup(335640311);
      // Example of the flag check: an unchanged actionCallback gives 2, so with i = 0 the low bits
      // read 2 and the body can be skipped if the composer allows; a changed one gives 4, the low
      // bits read 0 and the body runs.
      int iChanged = (composer.changedInstance(actionCallback) ? 4 : 2) | i;
      if ((iChanged & 3) != 2 || !composer.getSkipping()) {
         composer.startReplaceableGroup(-1606571257);
         Object next = composer.rememberedValue();
         EmptyKey emptyKey = ComposeConstants.emptyMarker;
         if (next == emptyKey) {
            next = ComposerUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(next);
         }
         MutableState mutableState = (MutableState) next;
         composer.endGroup(false);
         boolean zBooleanValue = (Boolean) mutableState.getValue();
         Shape shape2 = TvComponents.shapeMedium;
         Modifier next2 = SizeModifiers.height(SizeModifiers.fillFraction(EmptyModifier.empty, 1.0f), TvComponents.minTouchSize);
         composer.startReplaceableGroup(-1606562337);
         Object next3 = composer.rememberedValue();
         if (next3 == emptyKey) {
            next3 = new StateSetter(29, mutableState);
            composer.updateRememberedValue(next3);
         }
         Function1 focusCallback = (Function1) next3;
         composer.endGroup(false);
         // iChanged & 14 keeps the actionCallback pair (2/4) where it is for selectableSurface's
         // flags.
         TvComponents.selectableSurface(actionCallback, BackgroundModifiers.clickable(next2, focusCallback), zBooleanValue, shape2, null, 1.0f, null, ComposableLambdas.rememberLambda(1518834810, new ComposableBlock(1, mutableState), composer), composer, (iChanged & 14) | 12782592, 80);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new ToggleUpdateBlock(actionCallback, i, 4);
      }
   }

   // Packs start into the high and end into the low 32 bits.
   public static final long packTextRange(int i, int i2) {
      // Both ends must be zero or more; otherwise Checks.illegalArgument is called with both values.
      if (i < 0 || i2 < 0) {
         Checks.illegalArgument("start and end cannot be negative. [start: " + i + ", end: " + i2 + ']');
      }
      // The end is masked to 32 bits so sign extension cannot spill into the start half. Example:
      // start 3, end 7 gives 3 · 2^32 + 7 = 12884901895.
      long j = (i2 & 4294967295L) | ((long) i << 32);
      int i3 = Duration.UNSPECIFIED;
      return j;
   }

   /**
    * One selectable menu row for a SelectionItem such as those TrackSelectionSheet builds: full
    * width, minimum touch height, and a focus requester attached only when border is not null. The
    * remembered Boolean state and its StateSetter follow the same pattern as PlaybackOptionRow,
    * and ComposeContentLambda draws the item.
    */
   public static final void SelectionMenuItem(SelectionItem selectionItem, ActionCallback actionCallback, FocusRequester border, Modifier modifier2, Composer composer, int i) {
      composer.startRestartGroup(1499716356);
      int iChanged = i | (composer.changed(selectionItem) ? 4 : 2) | (composer.changedInstance(actionCallback) ? 32 : 16) | (composer.changed(border) ? 256 : 128) | (composer.changed(modifier2) ? 2048 : 1024);
      if ((iChanged & 1171) != 1170 || !composer.getSkipping()) {
         composer.startReplaceableGroup(877755819);
         Object next = composer.rememberedValue();
         EmptyKey emptyKey = ComposeConstants.emptyMarker;
         if (next == emptyKey) {
            next = ComposerUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(next);
         }
         MutableState mutableState = (MutableState) next;
         composer.endGroup(false);
         boolean zBooleanValue = (Boolean) mutableState.getValue();
         Shape shape2 = TvComponents.shapeMedium;
         Modifier next2 = SizeModifiers.height(SizeModifiers.fillFraction(modifier2, 1.0f), TvComponents.minTouchSize);
         Modifier modifier3 = EmptyModifier.empty;
         Modifier next3 = next2.then(border != null ? Paddings.focusRequester(modifier3, border) : modifier3);
         composer.startReplaceableGroup(877769699);
         Object next4 = composer.rememberedValue();
         if (next4 == emptyKey) {
            next4 = new StateSetter(27, mutableState);
            composer.updateRememberedValue(next4);
         }
         Function1 focusCallback = (Function1) next4;
         composer.endGroup(false);
         // Shifting by 3 moves the actionCallback pair (16/32) down to 2/4 for selectableSurface's
         // flags.
         TvComponents.selectableSurface(actionCallback, BackgroundModifiers.clickable(next3, focusCallback), zBooleanValue, shape2, null, 1.0f, null, ComposableLambdas.rememberLambda(-1872056223, new ComposeContentLambda(selectionItem, 3), composer), composer, ((iChanged >> 3) & 14) | 12782592, 80);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new SelectionMenuItemUpdate(selectionItem, actionCallback, border, modifier2, i);
      }
   }

   /**
    * Builds the track selection sheet for an ExoPlayer. A remembered int state is handed to
    * TracksListenerEffect, installed as a disposable effect on the player; the item list and the
    * per-type track counts are both keyed on that int, so a write to it recomputes them. A
    * remembered TrackType state, starting at AUDIO, picks which media type is listed. The finished
    * list, the focus requesters, the counts and all arguments go into SheetContent inside a
    * 640-wide TvComponents.dialogSheet.
    */
   public static final void TrackSelectionSheet(ExoPlayer exoPlayer, ActionCallback actionCallback, int i, boolean z, int i2, Function1 function1, ActionCallback actionCallback2, int i3, boolean z2, int i4, Function1 function12, ActionCallback actionCallback3, ActionCallback actionCallback4, Composer composer, int i5) {
      composer.startRestartGroup(-1311675855);
      int iChanged2 = i5 | (composer.changedInstance(exoPlayer) ? 4 : 2) | (composer.changedInt(i) ? 256 : 128) | (composer.changedBoolean(z) ? 2048 : 1024) | (composer.changedInt(i2) ? 16384 : 8192) | (composer.changedInstance(function1) ? 131072 : 65536) | (composer.changedInstance(actionCallback2) ? 1048576 : 524288) | (composer.changedInt(i3) ? 8388608 : 4194304) | (composer.changedBoolean(z2) ? 67108864 : 33554432) | (composer.changedInt(i4) ? 536870912 : 268435456);
      int iChanged3 = (composer.changedInstance(function12) ? 4 : 2) | (composer.changedInstance(actionCallback3) ? 32 : 16) | (composer.changedInstance(actionCallback4) ? 256 : 128);
      // The arguments need two flag words; the body is skipped only when both match their
      // all-unchanged patterns and the composer allows skipping.
      if ((306783379 & iChanged2) != 306783378 || (iChanged3 & 147) != 146 || !composer.getSkipping()) {
         EmptyKey emptyKey = ComposeConstants.emptyMarker;
         Resources resources = ((Context) composer.consume(AndroidCompositionLocals.localContext)).getResources();
         composer.startReplaceableGroup(-791138023);
         Object next3 = composer.rememberedValue();
         if (next3 == emptyKey) {
            next3 = new MutableState(0);
            composer.updateRememberedValue(next3);
         }
         MutableState queryState3 = (MutableState) next3;
         composer.endGroup(false);
         composer.startReplaceableGroup(-791135610);
         boolean zPlayerChanged = composer.changedInstance(exoPlayer);
         Object next4 = composer.rememberedValue();
         // The listener effect is rebuilt for a new player instance, so it always watches the
         // player passed now.
         if (zPlayerChanged || next4 == emptyKey) {
            next4 = new TracksListenerEffect(exoPlayer, 5, queryState3);
            composer.updateRememberedValue(next4);
         }
         Function1 listenerEffect = (Function1) next4;
         composer.endGroup(false);
         UiHelpers.disposableEffect(exoPlayer, listenerEffect, composer);
         composer.startReplaceableGroup(-791121693);
         Object next5 = composer.rememberedValue();
         TrackType trackType = TrackType.AUDIO;
         if (next5 == emptyKey) {
            next5 = ComposerUtils.mutableStateOf(trackType);
            composer.updateRememberedValue(next5);
         }
         MutableState mutableState = (MutableState) next5;
         composer.endGroup(false);
         TrackType trackType2 = (TrackType) mutableState.getValue();
         int iK = queryState3.intValue();
         composer.startReplaceableGroup(-791119663);
         // The list is rebuilt when the player, the chosen type or the tracks counter changes;
         // otherwise the remembered list is reused.
         boolean zChanged = composer.changed(exoPlayer) | composer.changed(trackType2) | composer.changedInt(iK);
         Object next6 = composer.rememberedValue();
         if (zChanged || next6 == emptyKey) {
            TrackType trackType3 = (TrackType) mutableState.getValue();
            int i19 = trackType3.mediaType;
            ExoPlayer playerCore = exoPlayer;
            TrackSelectionParameters trackSelectionParameters = playerCore.getTrackSelectionParameters();
            // Finds the first override whose track group has this media type; null means there is
            // no manual choice for the type.
            Iterator overrideIterator = trackSelectionParameters.overrides.values().iterator();
            Object next7;
            do {
               if (!overrideIterator.hasNext()) {
                  next7 = null;
                  break;
               }
               next7 = overrideIterator.next();
            } while (((TrackSelectionOverride) next7).mediaTrackGroup.type != i19);
            TrackSelectionOverride trackOverride = (TrackSelectionOverride) next7;
            // A disabled type leaves every entry unselected and makes "off" the chosen item where
            // one is shown.
            boolean zContains = trackSelectionParameters.disabledTrackTypes.contains(Integer.valueOf(i19));
            ArrayList trackGroupsOfType = getTrackGroupsOfType(playerCore, i19);
            List trackEntries = trackGroupsOfType;
            // No groups of this type give an empty list, with neither an auto nor an off item.
            if (trackGroupsOfType.isEmpty()) {
               next6 = CollectionsKt.emptyList();
            } else {
               // Type 2 (video) entries are sorted with a comparator before listing; other types
               // keep the player's order.
               if (i19 == 2) {
                  SortKeySelector sortKeySelector = new SortKeySelector(25);
                  trackEntries = Lists.sortedWith(trackEntries, new SortComparator(sortKeySelector, 8));
               }
               ArrayList arrayList = new ArrayList();
               // The header depends on the TrackType ordinal: ordinal 1 gets an "off" item,
               // ordinals 0 and 2 fall through to an "auto" item, and any other ordinal throws.
               int iOrdinal = trackType3.ordinal();
               header: {
                  if (iOrdinal != 0) {
                     if (iOrdinal == 1) {
                        // "off" counts as chosen when no override exists and no track is selected
                        boolean noneSelected;
                        if (trackOverride == null) {
                           noneSelected = true;
                           for (Object obj : trackEntries) {
                              TrackEntry trackEntry = (TrackEntry) obj;
                              if (trackEntry.group.isTrackSelected(trackEntry.trackIndex)) {
                                 noneSelected = false;
                                 break;
                              }
                           }
                        } else {
                           noneSelected = false;
                        }
                        String string3 = resources.getString(2131756423);
                        // A disabled type marks "off" as chosen even when the player still reports
                        // a selected track.
                        boolean z4 = zContains || noneSelected;
                        ActionCallback2 offAction = new ActionCallback2(playerCore, 1);
                        arrayList.add(new SelectionItem("off", string3, null, z4, true, offAction));
                        break header;
                     }
                     if (iOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                     }
                  }
                  // Finds the first entry the player has selected; its format names the current
                  // automatic choice in the auto item's subtitle.
                  Iterator it2 = trackEntries.iterator();
                  TrackEntry candidate;
                  Object obj3;
                  do {
                     if (!it2.hasNext()) {
                        obj3 = null;
                        break;
                     }
                     obj3 = it2.next();
                     candidate = (TrackEntry) obj3;
                  } while (!candidate.group.isTrackSelected(candidate.trackIndex));
                  TrackEntry selectedEntry = (TrackEntry) obj3;
                  Format formatInfoA4;
                  if (selectedEntry != null) {
                     formatInfoA4 = selectedEntry.getFormat();
                  } else {
                     formatInfoA4 = null;
                  }
                  String string4 = resources.getString(2131756410);
                  StringBuilder sb2 = new StringBuilder();
                  if (formatInfoA4 != null) {
                     int height;
                     String obj2;
                     // Video uses "<height>p" when the height is known; audio tries the language
                     // name, then the label, then the channel layout, then the numbered string
                     // with 1; other types try the label, then the numbered string with 1.
                     if (i19 == 2 && (height = formatInfoA4.height) > 0) {
                        obj2 = height + "p";
                     } else {
                        obj2 = formatInfoA4.label;
                        if (i19 == 1) {
                           String strFormatLanguageName2 = formatLanguageName(formatInfoA4.language);
                           if (strFormatLanguageName2 == null) {
                              if (obj2 == null || StringUtil.isBlank(obj2)) {
                                 obj2 = null;
                              }
                              if (obj2 == null) {
                                 obj2 = formatChannelCount(formatInfoA4.channelCount, resources);
                                 if (obj2 == null) {
                                    obj2 = resources.getString(2131756417, Integer.valueOf(1));
                                 }
                              }
                           } else {
                              obj2 = strFormatLanguageName2;
                           }
                        } else if (obj2 != null) {
                           if (StringUtil.isBlank(obj2)) {
                              obj2 = null;
                           }
                           if (obj2 == null) {
                              obj2 = resources.getString(2131756417, Integer.valueOf(1));
                           }
                        } else {
                           obj2 = resources.getString(2131756417, Integer.valueOf(1));
                        }
                     }
                     sb2.append(obj2);
                     sb2.append(" \u00b7 ");
                  }
                  // The subtitle reads "<current> · <suffix>", e.g. "1080p · " followed by a
                  // resource string; with no selected entry only the suffix remains.
                  String string5 = sb2.append(resources.getString(2131756411)).toString();
                  // Auto counts as chosen only when the type is enabled and no override exists for
                  // it.
                  boolean z6 = !zContains && trackOverride == null;
                  TrackAutoAction autoAction = new TrackAutoAction(i19, 3, playerCore);
                  arrayList.add(new SelectionItem("auto", string4, string5, z6, true, autoAction));
               }
               Iterator iterator = trackEntries.iterator();
               // i24 is the 1-based position handed to buildTrackLabel; the negative check catches
               // the counter wrapping past Integer.MAX_VALUE.
               int i23 = 0;
               while (iterator.hasNext()) {
                  Object next12 = iterator.next();
                  int i24 = i23 + 1;
                  if (i23 < 0) {
                     Lists.throwIndexOverflow();
                     throw null;
                  }
                  TrackEntry trackEntry3 = (TrackEntry) next12;
                  Format formatInfoA3 = trackEntry3.getFormat();
                  int groupIndex = trackEntry3.groupIndex;
                  int trackIndex = trackEntry3.trackIndex;
                  // The item key is "<group index>:<track index>", e.g. "2:0" for the first track
                  // of the third group in the player's full group list.
                  String str = groupIndex + ":" + trackIndex;
                  String strBuildTrackLabel = buildTrackLabel(formatInfoA3, i19, i24, resources);
                  Tracks.Group group = trackEntry3.group;
                  String strBuildTrackDescription = buildTrackDescription(formatInfoA3, i19, group.isTrackSupported(trackIndex), resources);
                  boolean isSelected;
                  // A disabled type selects nothing; with no override the player's own selection
                  // is shown; with an override only tracks of the overridden group whose indices
                  // it lists count as selected.
                  if (!zContains) {
                     if (trackOverride == null) {
                        isSelected = group.isTrackSelected(trackIndex);
                     } else if (Objects.equals(trackOverride.mediaTrackGroup, group.getMediaTrackGroup())) {
                        isSelected = trackOverride.trackIndices.contains(Integer.valueOf(trackIndex));
                     } else {
                        isSelected = false;
                     }
                  } else {
                     isSelected = false;
                  }
                  boolean isSupported = group.isTrackSupported(trackIndex);
                  // Each entry gets its own DeferredAction holding the media type, the player and
                  // the entry.
                  DeferredAction selectAction = new DeferredAction(i19, 4, playerCore, trackEntry3);
                  arrayList.add(new SelectionItem(str, strBuildTrackLabel, strBuildTrackDescription, isSelected, isSupported, selectAction));
                  i23 = i24;
               }
               next6 = arrayList;
            }
            composer.updateRememberedValue(next6);
         }
         List list2 = (List) next6;
         // A map from every TrackType to a new FocusRequester is made on first composition only
         // and then reused, so requesters stay stable across recompositions.
         Object next8 = ComposeOutlines.nextGroupValue(-791110792, composer, false);
         EnumEntries entries = TrackType.entries;
         if (next8 == emptyKey) {
            int iMapCapacityFor3 = Lists.mapCapacityFor(Lists.collectionSizeOf(entries, 10));
            // Capacity never goes below 16.
            int capacity = iMapCapacityFor3 < 16 ? 16 : iMapCapacityFor3;
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            next8 = linkedHashMap;
            ReadOnlyIterator enumIterator = new ReadOnlyIterator(entries, 0);
            while (enumIterator.hasNext()) {
               Object obj8 = enumIterator.next();
               linkedHashMap.put(obj8, new FocusRequester());
            }
            composer.updateRememberedValue(next8);
         }
         Map map2 = (Map) next8;
         composer.endGroup(false);
         // border5 is always the AUDIO requester, since trackType still holds TrackType.AUDIO.
         FocusRequester border5 = (FocusRequester) Lists.getValue(trackType, map2);
         composer.startReplaceableGroup(-791106027);
         Object next9 = composer.rememberedValue();
         FocusRequester border6 = (FocusRequester) (next9 == emptyKey ? ComposeOutlines.rememberBorder(composer) : next9);
         Object next10 = ComposeOutlines.nextGroupValue(-791104395, composer, false);
         FocusRequester border7 = (FocusRequester) (next10 == emptyKey ? ComposeOutlines.rememberBorder(composer) : next10);
         composer.endGroup(false);
         LazyListState clientSessionRememberSession = LazyListState.remember(composer);
         int iK2 = queryState3.intValue();
         composer.startReplaceableGroup(-791101242);
         boolean zChanged2 = composer.changed(exoPlayer) | composer.changedInt(iK2);
         Object next11 = composer.rememberedValue();
         // Track counts per type are sums of group lengths, e.g. two audio groups with 1 and 3
         // tracks give 4; they are recomputed when the player or the counter changes.
         if (zChanged2 || next11 == emptyKey) {
            int iMapCapacityFor4 = Lists.mapCapacityFor(Lists.collectionSizeOf(entries, 10));
            int capacity2 = iMapCapacityFor4 < 16 ? 16 : iMapCapacityFor4;
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2);
            next11 = linkedHashMap2;
            ReadOnlyIterator enumIterator2 = new ReadOnlyIterator(entries, 0);
            while (enumIterator2.hasNext()) {
               Object obj9 = enumIterator2.next();
               int i30 = ((TrackType) obj9).mediaType;
               List trackGroupList = exoPlayer.getCurrentTracks().getGroups();
               int size = trackGroupList.size();
               int i31 = 0;
               for (int i32 = 0; i32 < size; i32++) {
                  Tracks.Group trackGroup = (Tracks.Group) trackGroupList.get(i32);
                  if (trackGroup.getMediaTrackGroup().type == i30) {
                     i31 += trackGroup.length;
                  }
               }
               linkedHashMap2.put(obj9, i31);
            }
            composer.updateRememberedValue(next11);
         }
         Map map3 = (Map) next11;
         composer.endGroup(false);
         boolean z8;
         // z8 is true only when the chosen type is AUDIO or SUBTITLES and it has at least one
         // track; an absent map entry counts as zero.
         if ((TrackType) mutableState.getValue() == trackType || (TrackType) mutableState.getValue() == TrackType.SUBTITLES) {
            Integer num = (Integer) map3.get((TrackType) mutableState.getValue());
            if ((num != null ? num.intValue() : 0) > 0) {
               z8 = true;
            } else {
               z8 = false;
            }
         } else {
            z8 = false;
         }
         Unit unitKey = Unit.INSTANCE;
         composer.startReplaceableGroup(-791085102);
         boolean zBorderChanged = composer.changed(border5);
         Object next13 = composer.rememberedValue();
         if (zBorderChanged || next13 == emptyKey) {
            next13 = new RequestFocusEffect(border5, null);
            composer.updateRememberedValue(next13);
         }
         Function2 focusEffect = (Function2) next13;
         composer.endGroup(false);
         // The Unit key never changes, so this effect with the AUDIO requester is not relaunched
         // by recomposition.
         UiHelpers.launchedEffect(composer, focusEffect, unitKey);
         TrackType currentType = (TrackType) mutableState.getValue();
         composer.startReplaceableGroup(-791074799);
         boolean zSessionChanged = composer.changed(clientSessionRememberSession);
         Object next14 = composer.rememberedValue();
         if (zSessionChanged || next14 == emptyKey) {
            next14 = new SessionEffect(clientSessionRememberSession, null);
            composer.updateRememberedValue(next14);
         }
         Function2 sessionEffect = (Function2) next14;
         composer.endGroup(false);
         // Keyed on the current type, so this effect relaunches each time another type is chosen.
         UiHelpers.launchedEffect(composer, sessionEffect, currentType);
         TvComponents.dialogSheet(actionCallback, 640, ComposableLambdas.rememberLambda(-1760762680, new SheetContent(z8, i, i3, z, z2, i2, i4, function1, function12, actionCallback2, actionCallback3, border7, map2, list2, clientSessionRememberSession, actionCallback4, map3, mutableState, border6, queryState3), composer), composer, 438);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new TrackSelectionSheetUpdate(exoPlayer, actionCallback, i, z, i2, function1, actionCallback2, i3, z2, i4, function12, actionCallback3, actionCallback4, i5);
      }
   }

   /**
    * A 46-high selectable chip: a focus requester only when border is not null, and a
    * ChipClickFunction over actionCallback and the remembered Boolean state passed to
    * BackgroundModifiers.clickable. actionCallback2, not actionCallback, is the first argument of
    * selectableSurface, and ChipLabelContent draws i, str and z.
    */
   public static final void SelectableChip(String str, int i, boolean z, ActionCallback actionCallback, ActionCallback actionCallback2, Modifier modifier2, FocusRequester border, Composer composer, int i2) {
      composer.startRestartGroup(-1819993537);
      int iChanged = i2 | (composer.changed(str) ? 4 : 2) | (composer.changedInt(i) ? 32 : 16) | (composer.changedBoolean(z) ? 256 : 128) | (composer.changedInstance(actionCallback) ? 2048 : 1024) | (composer.changedInstance(actionCallback2) ? 16384 : 8192) | (composer.changed(modifier2) ? 131072 : 65536) | (composer.changed(border) ? 1048576 : 524288);
      if ((599187 & iChanged) != 599186 || !composer.getSkipping()) {
         composer.startReplaceableGroup(-151108686);
         Object next = composer.rememberedValue();
         EmptyKey emptyKey = ComposeConstants.emptyMarker;
         if (next == emptyKey) {
            next = ComposerUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(next);
         }
         MutableState mutableState = (MutableState) next;
         composer.endGroup(false);
         boolean zBooleanValue = (Boolean) mutableState.getValue();
         Shape shape2 = TvComponents.shapeMedium;
         Modifier modifierHeight = SizeModifiers.height(modifier2, 46);
         Modifier modifier3 = EmptyModifier.empty;
         Modifier modifierE = modifierHeight.then(border != null ? Paddings.focusRequester(modifier3, border) : modifier3);
         composer.startReplaceableGroup(-151097708);
         // The mask keeps the actionCallback pair; 2048 means it changed, and only then, or on
         // first visit, is ChipClickFunction rebuilt.
         boolean zCallbackChanged = (7168 & iChanged) == 2048;
         Object next2 = composer.rememberedValue();
         if (zCallbackChanged || next2 == emptyKey) {
            next2 = new ChipClickFunction(actionCallback, mutableState, 2);
            composer.updateRememberedValue(next2);
         }
         Function1 focusCallback = (Function1) next2;
         composer.endGroup(false);
         // Shifting by 12 moves the actionCallback2 pair (8192/16384) down to 2/4 for
         // selectableSurface's flags.
         TvComponents.selectableSurface(actionCallback2, BackgroundModifiers.clickable(modifierE, focusCallback), zBooleanValue, shape2, null, 1.0f, null, ComposableLambdas.rememberLambda(1058681090, new ChipLabelContent(i, str, z), composer), composer, ((iChanged >> 12) & 14) | 12782592, 80);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new SelectableChipUpdate(str, i, z, actionCallback, actionCallback2, modifier2, border, i2);
      }
   }

   /**
    * Writes one FINE line to OkHttp's TaskRunner logger: queue name, the message left-aligned and
    * padded to 22 characters, ": " and the task name. Example: queue "Q" and message "scheduled"
    * give "Q scheduled" followed by 13 spaces, then ": " and the task name. The string is built
    * even when FINE logging is off.
    */
   public static final void logFormatted(Task task, TaskQueue queue, String str) {
      TaskRunner.Companion.getLogger().fine(queue.getName$okhttp() + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + task.getName());
   }

   /**
    * Looks down the child chain of callback's node for the first node whose kindSet shares a bit
    * with mask i. It returns null at once when the aggregate child kinds hold none of those bits,
    * and the walk also stops with null at the first node whose kindSet has bit 2; that test runs
    * before the match test, so such a node is never returned.
    */
   public static final ModifierNode findNodeWithMask(ModifierNode callback, int i) {
      ModifierNode modifierNode;
      ModifierNode modifierNode2 = ((ModifierNode) callback).node.child;
      if (modifierNode2 == null || (i & modifierNode2.aggregateChildKindSet) == 0) {
         return null;
      }
      while (true) {
         if (modifierNode2 == null) {
            modifierNode = null;
            break;
         }
         if ((modifierNode2.kindSet & 2) != 0) {
            modifierNode = null;
            break;
         }
         if ((modifierNode2.kindSet & i) != 0) {
            modifierNode = modifierNode2;
            break;
         }
         modifierNode2 = modifierNode2.child;
      }
      return modifierNode;
   }

   /**
    * Appends share targets to the holder's queue between two divider markers: one ShareItem per
    * resolved activity, labelled with loadLabel and launched through ResolveLaunchAction with str,
    * z and j. Nothing is added when j is unspecified, str is empty or no activity resolves, so a
    * divider never appears alone.
    */
   public static final void loadShareTargets(ShareTargetHolder shareTargetHolder, Context context, boolean z, String str, long j) {
      if (Duration.isUnspecified(j) || str.length() == 0) {
         return;
      }
      PackageManager packageManager = context.getPackageManager();
      List listResolveActivitiesQuery = (List) ShareQueries.shareActivities.get(context);
      if (listResolveActivitiesQuery.isEmpty()) {
         return;
      }
      ShareTargetMarker shareTargetMarker = ShareTargetMarker.divider;
      ShareTargetQueue shareTargetQueue = shareTargetHolder.queue;
      shareTargetQueue.add(shareTargetMarker);
      int size = listResolveActivitiesQuery.size();
      for (int i = 0; i < size; i++) {
         ResolveInfo resolveInfo = (ResolveInfo) listResolveActivitiesQuery.get(i);
         // IndexLambda gets the item's position i in the resolved list.
         shareTargetQueue.add(new ShareItem(new IndexLambda(i), resolveInfo.loadLabel(packageManager).toString(), 0, new ResolveLaunchAction(context, resolveInfo, z, str, j)));
      }
      shareTargetQueue.add(shareTargetMarker);
   }

   /**
    * For each anchor in list, finds its group, reads the group's first data slot and, when that
    * slot holds a RestartScope, sets the scope's owner to scopeOwner. An empty list returns at
    * once.
    */
   public static void applyObserverToKeys(SlotStore slotStore, List list, ScopeOwner scopeOwner) {
      if (list.isEmpty()) {
         return;
      }
      int size = list.size();
      for (int i = 0; i < size; i++) {
         int iC = slotStore.anchorIndex((TypeRef) list.get(i));
         int iR = slotStore.groupAddress(iC);
         int slotIndex = slotStore.slotAnchor(slotStore.groups, iR);
         Object fillerToken;
         // The next group's data index marks where this group's slots end; when the start is not
         // below it the group has no slots and the empty marker is used, which is not a
         // RestartScope and is skipped.
         if (slotIndex < slotStore.dataIndex(slotStore.groups, slotStore.groupAddress(iC + 1))) {
            fillerToken = slotStore.slots[slotStore.dataAddress(slotIndex)];
         } else {
            fillerToken = ComposeConstants.emptyMarker;
         }
         RestartScope restartScope = fillerToken instanceof RestartScope ? (RestartScope) fillerToken : null;
         if (restartScope != null) {
            restartScope.owner = scopeOwner;
         }
      }
   }

   /**
    * Absolute area of the triangle (x0, y0), (x1, y1), (x2, y2) by the shoelace formula; fewer
    * than six values give 0 and extra values are ignored. Example: (0, 0), (4, 0), (0, 3) gives 12
    * · 0.5 = 6. Taking the absolute value makes the winding order irrelevant.
    */
   public static float triangleArea(float[] fArr) {
      if (fArr.length < 6) {
         return 0.0f;
      }
      float f = fArr[0];
      float f2 = fArr[1];
      float f3 = fArr[2];
      float f4 = fArr[3];
      float f5 = fArr[4];
      float f6 = fArr[5];
      float f7 = (f3 * f6 + (f2 * f5 + f * f4) - f4 * f5 - f2 * f3 - f * f6) * 0.5f;
      return f7 < 0.0f ? -f7 : f7;
   }

   /**
    * Non-positive bitrates (Media3 uses -1 for unknown) give null. From one million up the value
    * is shown in Mbps with one decimal in the default locale, e.g. 2500000 gives "2.5 Mbps"; below
    * that, integer division gives kbps, so 999999 gives "999 kbps" and 500 gives "0 kbps".
    */
   public static final String formatBitrate(int i) {
      if (i <= 0) {
         return null;
      }
      if (i >= 1000000) {
         return String.format(Locale.getDefault(), "%.1f Mbps", Arrays.copyOf(new Object[]{Float.valueOf(i / 1000000.0f)}, 1));
      }
      return (i / 1000) + " kbps";
   }

   /**
    * Non-positive counts give null. Counts 1 and 2 use their own resource strings, 6 and 8 give
    * the layouts "5.1" and "7.1", and any other count a resource string formatted with the number.
    */
   public static final String formatChannelCount(int i, Resources resources) {
      if (i <= 0) {
         return null;
      }
      if (i == 1) {
         return resources.getString(2131756419);
      }
      if (i == 2) {
         return resources.getString(2131756421);
      }
      if (i == 6) {
         return "5.1";
      }
      if (i == 8) {
         return "7.1";
      }
      return resources.getString(2131756412, Integer.valueOf(i));
   }

   /**
    * Maps a sample MIME type to a short codec name by its subtype after the last '/'. Checks run
    * in order: prefix "mp4a" gives AAC, then the first switch, prefix "vnd.dts" gives DTS, then
    * the second switch, prefix "dvbsubs" gives DVB, and prefix "cea-" is returned upper-cased,
    * e.g. "cea-608" becomes "CEA-608". Anything else is upper-cased and kept only up to 8
    * characters, so "audio/true-hd" gives "TRUE-HD" while longer unknown subtypes give null. Null
    * or blank MIME types give null.
    */
   public static final String formatCodecName(Format formatInfo) {
      String str = formatInfo.sampleMimeType;
      if (str != null) {
         if (StringUtil.isBlank(str)) {
            str = null;
         }
         if (str == null) {
            return null;
         }
         String strSubstringAfterLastChar = StringUtil.substringAfterLastChar('/', str, str);
         if (StringUtil.startsWith(strSubstringAfterLastChar, "mp4a", false)) {
            return "AAC";
         }
         switch (strSubstringAfterLastChar) {
            case "ac3":
               return "AC3";
            case "eac3-joc":
            case "eac3":
               return "E-AC3";
            case "ac4":
               return "AC4";
            case "mpeg":
            case "mpeg-L1":
            case "mpeg-L2":
               return "MP3";
            case "opus":
               return "Opus";
            case "vorbis":
               return "Vorbis";
            case "flac":
               return "FLAC";
         }
         if (StringUtil.startsWith(strSubstringAfterLastChar, "vnd.dts", false)) {
            return "DTS";
         }
         switch (strSubstringAfterLastChar) {
            case "avc":
            case "avc1":
            case "avc3":
               return "H.264";
            case "hevc":
               return "H.265";
            case "dolby-vision":
               return "Dolby Vision";
            case "av01":
               return "AV1";
            case "x-vnd.on2.vp9":
               return "VP9";
            case "x-vnd.on2.vp8":
               return "VP8";
            case "mp4v-es":
               return "MPEG-4";
            case "mpeg2":
               return "MPEG-2";
            case "x-subrip":
               return "SRT";
            case "vtt":
               return "WebVTT";
            case "ttml+xml":
               return "TTML";
            case "pgs":
               return "PGS";
         }
         if (StringUtil.startsWith(strSubstringAfterLastChar, "dvbsubs", false)) {
            return "DVB";
         }
         if (StringUtil.startsWith(strSubstringAfterLastChar, "cea-", false)) {
            Locale locale = Locale.ROOT;
            String upperCase = strSubstringAfterLastChar.toUpperCase(locale);
            return upperCase;
         }
         // Locale.ROOT keeps the upper-casing independent of the device locale, so letters such as
         // "i" never turn into locale-specific forms.
         Locale locale2 = Locale.ROOT;
         String upperCase2 = strSubstringAfterLastChar.toUpperCase(locale2);
         if (upperCase2.length() > 8) {
            return null;
         }
         return upperCase2;
      }
      return null;
   }

   /**
    * Clamps both ends of a packed range into [0, i]: e.g. start 5 and end 12 with i = 10 give (5,
    * 10), and a start of -2 gives 0. When neither end changes the original long is returned
    * without repacking. The ends are not reordered, so a start above the end stays that way.
    */
   public static final long clampTextRange(long j, int i) {
      int i2 = Duration.UNSPECIFIED;
      int i1 = (int) (j >> 32);
      int i3 = i1;
      if (i3 < 0) {
         i3 = 0;
      }
      if (i3 > i) {
         i3 = i;
      }
      int i4 = (int) (j & 4294967295L);
      int end = i4;
      if (end < 0) {
         end = 0;
      }
      if (end <= i) {
         i = end;
      }
      if (i3 == i1 && i == i4) {
         return j;
      }
      return packTextRange(i3, i);
   }

   /** Which tracks of the group are selected, one flag a track. */
   public static boolean[] selectedFlags(Tracks.Group group) {
      boolean[] selected = new boolean[group.length];
      for (int i = 0; i < group.length; i++) {
         selected[i] = group.isTrackSelected(i);
      }
      return selected;
   }

   /**
    * Flattens every group of media type i into TrackEntry items, one per track. The stored group
    * index is the position in the player's full group list, not among matching groups, so it stays
    * valid for getCurrentTracks().getGroups(). Example: groups [video, audio, audio] with type 1
    * give entries with group indices 1 and 2.
    */
   public static final ArrayList getTrackGroupsOfType(ExoPlayer exoPlayer, int i) {
      ArrayList arrayList = new ArrayList();
      List trackGroupList = exoPlayer.getCurrentTracks().getGroups();
      int size = trackGroupList.size();
      for (int i2 = 0; i2 < size; i2++) {
         Tracks.Group trackGroup = (Tracks.Group) trackGroupList.get(i2);
         if (trackGroup.getMediaTrackGroup().type == i) {
            for (int i3 = 0; i3 < trackGroup.length; i3++) {
               arrayList.add(new TrackEntry(i2, trackGroup, i3));
            }
         }
      }
      return arrayList;
   }

   /**
    * Formats a millisecond offset with an explicit sign: "+" for positive, the Unicode minus sign
    * U+2212 for negative and none for zero. Magnitudes below 1000 stay in ms, e.g. 250 gives "+250
    * ms"; larger ones become seconds with one decimal in the default locale, e.g. -1500 gives
    * "−1.5 s".
    */
   public static final String formatTimeOffset(int i) {
      String ms;
      if (i > 0) {
         ms = "+";
      } else {
         ms = i < 0 ? "\u2212" : "";
      }
      int iAbs = Math.abs(i);
      if (iAbs < 1000) {
         return ms + iAbs + " ms";
      }
      return ms.concat(String.format(Locale.getDefault(), "%.1f s", Arrays.copyOf(new Object[]{Float.valueOf(iAbs / 1000.0f)}, 1)));
   }

   /**
    * Formats nanoseconds in µs, ms or s, rounding half away from zero by adding or subtracting
    * half a unit before integer division. Unit limits sit at 999.5 units, so a value that would
    * round to 1000 moves to the next unit, e.g. 999600 ns goes to the ms branch and gives 1.
    * Example: 1500000 ns gives (1500000 + 500000) / 1000000 = 2 ms, and -1500000 gives -2. The " s
    * " suffix has a trailing space so all suffixes are three characters, and "%6s" right-aligns
    * the text in at least six.
    */
   public static final String formatDurationNanos(long j) {
      String s;
      if (j <= -999500000L) {
         StringBuilder builder = new StringBuilder();
         s = PreferenceWriter.appendToString((j - 500000000) / 1000000000, " s ", builder);
      } else if (j <= -999500L) {
         StringBuilder builder = new StringBuilder();
         s = PreferenceWriter.appendToString((j - 500000) / 1000000, " ms", builder);
      } else if (j <= 0L) {
         StringBuilder builder = new StringBuilder();
         s = PreferenceWriter.appendToString((j - 500) / 1000, " \u00b5s", builder);
      } else if (j < 999500L) {
         StringBuilder builder = new StringBuilder();
         s = PreferenceWriter.appendToString((j + 500) / 1000, " \u00b5s", builder);
      } else if (j < 999500000L) {
         StringBuilder builder = new StringBuilder();
         s = PreferenceWriter.appendToString((j + 500000) / 1000000, " ms", builder);
      } else {
         StringBuilder builder = new StringBuilder();
         s = PreferenceWriter.appendToString((j + 500000000) / 1000000000, " s ", builder);
      }
      return String.format("%6s", Arrays.copyOf(new Object[]{s}, 1));
   }

   /**
    * Compares only getAttributeName with an exact match; the first matching attribute wins and
    * null means the attribute is absent.
    */
   public static String getAttributeValue(XmlPullParser xmlPullParser, String name) {
      int attributeCount = xmlPullParser.getAttributeCount();
      for (int i = 0; i < attributeCount; i++) {
         if (xmlPullParser.getAttributeName(i).equals(name)) {
            return xmlPullParser.getAttributeValue(i);
         }
      }
      return null;
   }

   /**
    * Returns the lifecycle's shared coroutine scope, creating it once. The scope is kept in the
    * lifecycle's internal AtomicReference; a new one uses a SupervisorJob, so one failing child
    * does not cancel the others, on the main dispatcher's immediate variant. A thread whose
    * compareAndSet loses finds the reference set, leaves the inner loop and returns the winner's
    * scope on the next pass of the outer loop.
    */
   public static final LifecycleCoroutineScopeImpl getOrCreateSession(LifecycleOwner controllerBase) {
      Lifecycle baseViewModelG = controllerBase.getLifecycle();
      while (true) {
         Lifecycle sessionHolder = baseViewModelG;
         LifecycleCoroutineScopeImpl controllerSession = (LifecycleCoroutineScopeImpl) ((AtomicReference) sessionHolder.getInternalScopeRef()).get();
         if (controllerSession != null) {
            return controllerSession;
         }
         CompletableJob job = SupervisorKt.SupervisorJob(null);
         MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
         CoroutineContext context = job.plus(mainDispatcher.getImmediate());
         LifecycleCoroutineScopeImpl controllerSession2 = new LifecycleCoroutineScopeImpl(baseViewModelG, context);
         AtomicReference atomicReference = (AtomicReference) sessionHolder.getInternalScopeRef();
         do {
            // compareAndSet from null publishes the scope once; the inner loop retries only while
            // the reference still reads null.
            if (atomicReference.compareAndSet(null, controllerSession2)) {
               MainCoroutineDispatcher mainDispatcher2 = Dispatchers.getMain();
               // register runs only after publication, so a scope that lost the race is never
               // registered.
               controllerSession2.register();
               return controllerSession2;
            }
         } while (atomicReference.get() == null);
      }
   }

   /**
    * Builds the filled 24-by-24 videocam vector with a black solid fill once, stores it in
    * videocamIcon and returns the cached instance on later calls.
    */
   public static final ImageVector getVideocamIcon() {
      ImageVector composeContext = videocamIcon;
      if (composeContext != null) {
         return composeContext;
      }
      VectorBuilder imageVectorBuilder = new VectorBuilder("Filled.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
      int i = ColorTokens.defaultFill;
      SolidColor solidColor = new SolidColor(ColorValue.black);
      PathBuilder pathBuilder = new PathBuilder(1);
      pathBuilder.moveTo(17.0f, 10.5f);
      pathBuilder.verticalLineTo(7.0f);
      pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
      pathBuilder.horizontalLineTo(4.0f);
      pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
      pathBuilder.verticalLineToRelative(10.0f);
      pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
      pathBuilder.horizontalLineToRelative(12.0f);
      pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
      pathBuilder.verticalLineToRelative(-3.5f);
      pathBuilder.lineToRelative(4.0f, 4.0f);
      pathBuilder.verticalLineToRelative(-11.0f);
      pathBuilder.lineToRelative(-4.0f, 4.0f);
      pathBuilder.close();
      VectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
      ImageVector composeContextBuild = imageVectorBuilder.build();
      videocamIcon = composeContextBuild;
      return composeContextBuild;
   }

   /**
    * Same caching as getVideocamIcon for the filled VPN-lock vector; its path holds four closed
    * subpaths, added together as one black-filled path.
    */
   public static final ImageVector getVpnLockIcon() {
      ImageVector composeContext = vpnLockIcon;
      if (composeContext != null) {
         return composeContext;
      }
      VectorBuilder imageVectorBuilder = new VectorBuilder("Filled.VpnLock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
      int i = ColorTokens.defaultFill;
      SolidColor solidColor = new SolidColor(ColorValue.black);
      PathBuilder pathBuilder = new PathBuilder(1);
      pathBuilder.moveTo(22.0f, 4.0f);
      pathBuilder.verticalLineToRelative(-0.5f);
      pathBuilder.curveTo(22.0f, 2.12f, 20.88f, 1.0f, 19.5f, 1.0f);
      pathBuilder.reflectiveCurveTo(17.0f, 2.12f, 17.0f, 3.5f);
      pathBuilder.lineTo(17.0f, 4.0f);
      pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
      pathBuilder.verticalLineToRelative(4.0f);
      pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
      pathBuilder.horizontalLineToRelative(5.0f);
      pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
      pathBuilder.lineTo(23.0f, 5.0f);
      pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
      pathBuilder.close();
      pathBuilder.moveTo(21.2f, 4.0f);
      pathBuilder.horizontalLineToRelative(-3.4f);
      pathBuilder.verticalLineToRelative(-0.5f);
      pathBuilder.curveToRelative(0.0f, -0.94f, 0.76f, -1.7f, 1.7f, -1.7f);
      pathBuilder.reflectiveCurveToRelative(1.7f, 0.76f, 1.7f, 1.7f);
      pathBuilder.lineTo(21.2f, 4.0f);
      pathBuilder.close();
      pathBuilder.moveTo(18.92f, 12.0f);
      pathBuilder.curveToRelative(0.04f, 0.33f, 0.08f, 0.66f, 0.08f, 1.0f);
      pathBuilder.curveToRelative(0.0f, 2.08f, -0.8f, 3.97f, -2.1f, 5.39f);
      pathBuilder.curveToRelative(-0.26f, -0.81f, -1.0f, -1.39f, -1.9f, -1.39f);
      pathBuilder.horizontalLineToRelative(-1.0f);
      pathBuilder.verticalLineToRelative(-3.0f);
      pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
      pathBuilder.lineTo(7.0f, 13.0f);
      pathBuilder.verticalLineToRelative(-2.0f);
      pathBuilder.horizontalLineToRelative(2.0f);
      pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
      pathBuilder.lineTo(10.0f, 8.0f);
      pathBuilder.horizontalLineToRelative(2.0f);
      pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
      pathBuilder.lineTo(14.0f, 3.46f);
      pathBuilder.curveToRelative(-0.95f, -0.3f, -1.95f, -0.46f, -3.0f, -0.46f);
      pathBuilder.curveTo(5.48f, 3.0f, 1.0f, 7.48f, 1.0f, 13.0f);
      pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
      pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
      pathBuilder.curveToRelative(0.0f, -0.34f, -0.02f, -0.67f, -0.05f, -1.0f);
      pathBuilder.horizontalLineToRelative(-2.03f);
      pathBuilder.close();
      pathBuilder.moveTo(10.0f, 20.93f);
      pathBuilder.curveToRelative(-3.95f, -0.49f, -7.0f, -3.85f, -7.0f, -7.93f);
      pathBuilder.curveToRelative(0.0f, -0.62f, 0.08f, -1.21f, 0.21f, -1.79f);
      pathBuilder.lineTo(8.0f, 16.0f);
      pathBuilder.verticalLineToRelative(1.0f);
      pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
      pathBuilder.verticalLineToRelative(1.93f);
      pathBuilder.close();
      VectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
      ImageVector composeContextBuild = imageVectorBuilder.build();
      vpnLockIcon = composeContextBuild;
      return composeContextBuild;
   }

   /**
    * Same mixing as Long.hashCode: xor of the high and low 32-bit halves, e.g. 4294967297 (both
    * halves 1) gives 0.
    */
   public static int hashLong(long j) {
      return (int) (j ^ (j >>> 32));
   }

   /**
    * Maps each RefreshState ordinal 0 to 8 to a string resource, read inside a replaceable group;
    * any other ordinal throws NoWhenBranchMatchedException, so a new RefreshState constant needs
    * its own case here.
    */
   public static final String getModeLabel(RefreshState refreshState, Composer composer) {
      composer.startReplaceableGroup(-945371590);
      int i;
      switch (refreshState.ordinal()) {
         case 0:
            i = 2131755503;
            break;
         case 1:
            i = 2131755495;
            break;
         case 2:
            i = 2131755501;
            break;
         case 3:
            i = 2131755506;
            break;
         case 4:
            i = 2131755498;
            break;
         case 5:
            i = 2131755502;
            break;
         case 6:
            i = 2131755504;
            break;
         case 7:
            i = 2131756496;
            break;
         case 8:
            i = 2131755494;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      String strStringResource = MiscHelpers.stringResource(i, composer);
      composer.endGroup(false);
      return strStringResource;
   }

   /**
    * Cancels the scope's job with no cause; kotlinx throws IllegalStateException when the scope's
    * context holds no Job.
    */
   public static final void cancelAll(CoroutineScope cancelHandler) {
      CoroutineScopeKt.cancel(cancelHandler, null);
   }
}
