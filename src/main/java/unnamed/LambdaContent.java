/*
 * Implements one three-argument Compose content lambda whose body is picked by the kind field.
 * Each constructor fixes or receives a kind and stores its arguments in the five untyped slots,
 * and invoke casts those slots back by kind. Every branch casts target to its receiver scope,
 * checks the changed flags so recomposition can be skipped, and otherwise emits text, list items,
 * dialog rows or button boxes. Callbacks are remembered in the composer and capture the
 * MutableStates passed in, so UI actions write state that later recompositions read. A slot layout
 * paired with the wrong kind fails with ClassCastException inside invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;

/**
 * Composable content lambda shared by several screens; {@code kind} selects which body runs.
 */
public final class LambdaContent implements ComposeLambda {
	/**
	 * Selects the branch in invoke. The constructors for kinds 6, 4, 1 and 7 fix it, and the other
	 * two take it as an argument.
	 */
	public final int kind;
	/**
	 * The five slots have no fixed type; each branch of invoke casts them to what its constructor
	 * stored, so their meaning depends on kind.
	 */
	public final Object first;
	public final Object third;
	public final Object second;
	public final Object fourth;
	public final Object fifth;

	/**
	 * Slot layout read by kinds 3 and 5 and by the default branch: first MainViewModel, fourth
	 * FocusRequester, third and fifth MutableStates, and second either a LoadState, an AuthState
	 * or a RemoteKey depending on the branch.
	 */
	public LambdaContent(MainViewModel viewModel, Object secondArg, FocusRequester border, MutableState thirdState, MutableState fifthState, int kindArg) {
		this.kind = kindArg;
		this.first = viewModel;
		this.second = secondArg;
		this.fourth = border;
		this.third = thirdState;
		this.fifth = fifthState;
	}

	/**
	 * Kind 6 layout. All five arguments are later keys of one remembered block, so passing a new
	 * list instance rebuilds that block on the next composition.
	 */
	public LambdaContent(List items, MainViewModel viewModel, ActiveRecording recording, List fifthList, List thirdList) {
		this.kind = 6;
		this.second = items;
		this.first = viewModel;
		this.fourth = recording;
		this.fifth = fifthList;
		this.third = thirdList;
	}

	/**
	 * Kind 4 layout: first is the text field's FocusRequester, third a Boolean state that picks
	 * accent colours, second the String state holding the field value, fourth the action for the
	 * first card and fifth the callback for the second card.
	 */
	public LambdaContent(FocusRequester border, MutableState thirdState, MutableState secondState, Function1 fourthAction, ActionCallback fifthCallback) {
		this.kind = 4;
		this.first = border;
		this.third = thirdState;
		this.second = secondState;
		this.fourth = fourthAction;
		this.fifth = fifthCallback;
	}

	/**
	 * Kind 1 layout: fourth is the chip text, and fifth is only tested for null, which sets both
	 * the chip flag and whether the requester is attached.
	 */
	public LambdaContent(String fourthText, String fifthText, FocusRequester border, ActionCallback callback, Function1 action) {
		this.kind = 1;
		this.fourth = fourthText;
		this.fifth = fifthText;
		this.first = border;
		this.second = callback;
		this.third = action;
	}

	/**
	 * Kind 7 layout: key is looked up in levels, which maps keys to KeyCategory, and the two
	 * states are captured by the row's remembered callback.
	 */
	public LambdaContent(String key, Map levels, FocusRequester border, MutableState thirdState, MutableState fifthState) {
		this.kind = 7;
		this.fourth = key;
		this.first = levels;
		this.second = border;
		this.third = thirdState;
		this.fifth = fifthState;
	}

	/**
	 * Layout read by kinds 0 and 2. Kind 0 reads first as MainViewModel, second as SettingsStore, and
	 * fourth and fifth as the two subtitle strings. Kind 2 reads first as Function1, second as
	 * List and fifth as Border.
	 */
	public LambdaContent(Object firstArg, Object secondArg, String fourthText, Object fifthArg, MutableState thirdState, int kindArg) {
		this.kind = kindArg;
		this.first = firstArg;
		this.second = secondArg;
		this.fourth = fourthText;
		this.fifth = fifthArg;
		// third is the MutableState that both kinds capture in their remembered callback.
		this.third = thirdState;
	}

	@Override
	public final Object invoke(Object target, Object composerArg, Object changedFlags) {
		// Every spacer, size and weight modifier below starts from this empty modifier.
		Modifier theme = EmptyModifier.instance;
		Unit unit = Unit.INSTANCE;
		// rememberedValue returns this sentinel when nothing is stored yet. Comparing against it
		// by reference decides whether a callback has to be created and stored.
		EmptyKey emptyKey = ComposeConstants.instance;
		Object fifth = this.fifth;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		Object fourth = this.fourth;
		// Kinds 0 to 7 have their own branch. Any other value runs the default branch, which needs
		// the slot layout of the MainViewModel/Border/MutableState constructor.
		switch (this.kind) {
			case 0: {
				ItemScope scope = (ItemScope) target;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedFlags).intValue();
				Checks.checkParameter(scope, "$this$item");
				// Nothing changed and the composer may skip: reuse the previous output
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					((MainViewModel) first).ensureLoaded();
					String title = MiscHelpers.stringResource(2131755094, composer);
					// A true isTime24h picks the string in fourth, otherwise the one in fifth.
					String subtitle = ((SettingsStore) second).isTime24h() ? (String) fourth : (String) fifth;
					// Static cache shared by all instances; it stays null until the first
					// non-skipped composition builds the icon.
					ImageVector icon = BundleUtils.accessTimeIcon;
					// Build the icon once and cache it
					if (icon == null) {
						// 24 by 24 viewport. The outline and the hands are added as two separate
						// paths with the same black colour.
						VectorBuilder builder = new VectorBuilder("Filled.AccessTime", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int defaultToken = ColorTokens.defaultToken;
						long color = ColorValue.black;
						SolidColor brush = new SolidColor(color);
						PathBuilder path = KeyUtils.startPath(11.99F, 2.0F);
						path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
						path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
						path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
						path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
						path.close();
						path.moveTo(12.0F, 20.0F);
						path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
						path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
						path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
						path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
						path.close();
						VectorBuilder.addPath(builder, path.nodes, 0, brush);
						SolidColor brush1 = new SolidColor(color);
						// The second path is built directly from node objects instead of through
						// the PathBuilder.
						ArrayList list = new ArrayList<>(32);
						list.add(new MoveTo(12.5F, 7.0F));
						list.add(new HorizontalTo(11.0F));
						list.add(new RelativeVerticalTo(6.0F));
						list.add(new RelativeLineTo(5.25F, 3.15F));
						list.add(new RelativeLineTo(0.75F, -1.23F));
						list.add(new RelativeLineTo(-4.5F, -2.67F));
						list.add(Close.INSTANCE);
						VectorBuilder.addPath(builder, list, 0, brush1);
						icon = builder.build();
						// Stored statically, so later calls from any instance reuse the built
						// vector.
						BundleUtils.accessTimeIcon = icon;
					}
					// The fixed group key keeps the remembered slot in the same place on each
					// composition; end(false) below closes it.
					composer.startReplaceGroup(-618341798);
					Object cached = composer.rememberedValue();
					// Remembered with no keys, so the action keeps the state it captured first for
					// as long as this group stays in composition.
					if (cached == emptyKey) {
						MutableState state = (MutableState) third;
						cached = new ValueChangeAction(12, state);
						composer.updateRememberedValue(cached);
					}
					ActionCallback callback = (ActionCallback) cached;
					composer.end(false);
					UiComponents.ToggleOption(title, callback, null, null, subtitle, icon, false, false, false, 0, composer, 48, 972);
				}
				return unit;
			}
			case 1: {
				ItemScope scope = (ItemScope) target;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedFlags).intValue();
				Checks.checkParameter(scope, "$this$item");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					String subtitle = (String) fifth;
					// isNull is true only when the fifth string is null, and it is passed as the
					// chip's second argument.
					boolean isNull = subtitle == null;
					// The focus requester is attached only when that string is null; otherwise the
					// chip gets null.
					FocusRequester border = (subtitle == null) ? (FocusRequester) first : null;
					composer.startReplaceGroup(1049762975);
					Function1 action = (Function1) third;
					// Keying on the action means a new Function1 instance rebuilds the wrapper,
					// while the same instance reuses the remembered one.
					boolean changedAction = composer.changed(action);
					Object cached = composer.rememberedValue();
					if (changedAction || cached == emptyKey) {
						cached = new OptionSelectAction(1, action);
						composer.updateRememberedValue(cached);
					}
					ActionCallback callback = (ActionCallback) cached;
					composer.end(false);
					// second goes to the chip directly as a callback and is not remembered.
					ContentListParts.SelectableChip((String) fourth, isNull, border, (ActionCallback) second, callback, composer, 0);
				}
				return unit;
			}
			case 2: {
				ColumnScope scope = (ColumnScope) target;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedFlags).intValue();
				Checks.checkParameter(scope, "$this$TvDialog");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					String title = MiscHelpers.stringResource(2131755218, composer);
					// Styles come from the theme composition local, so a theme change reaches this
					// text on recomposition.
					TextStyle titleStyle = ((ThemeColors) composer.consume(LocalTheme.instance)).titleStyle;
					TextComposable.text(title, null, ColorPalette.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 384, 3072, 57338);
					SpacerComposable.spacer(composer, SizeModifiers.sized(theme, 12));
					// Weight 1 inside the column, then a 360 size constraint.
					Modifier modifier = SizeModifiers.sized(SizeModifiers.weight(theme, 1.0F), 360);
					HorizontalArrangement centerArrangement = Arrangements.Center;
					SpacedArrangement spacing = Arrangements.spacedBy(TvComponents.tinySpacing);
					composer.startReplaceGroup(-733155140);
					boolean changedFirst = composer.changed((Function1) first);
					List list = (List) second;
					// Bitwise | instead of || makes every changed call run, so each records its
					// comparison slot; short-circuiting would skip slots and shift the ones that
					// follow.
					boolean changedAny = changedFirst | composer.changedInstance(list) | composer.changed((String) fourth);
					Object cached = composer.rememberedValue();
					if (changedAny || cached == emptyKey) {
						MutableState state = (MutableState) third;
						FocusRequester border = (FocusRequester) fifth;
						Function1 inner = (Function1) first;
						String label = (String) fourth;
						// third and fifth are not remember keys. Changing only those leaves the
						// old block, with the old captured values, in place.
						cached = new ComposeBlockFunction2(list, border, inner, state, label, 2);
						composer.updateRememberedValue(cached);
					}
					Function1 action = (Function1) cached;
					composer.end(false);
					ButtonBox.show(modifier, null, null, spacing, null, null, false, null, action, composer, 24582, 494);
				}
				return unit;
			}
			case 3: {
				ColumnScope scope = (ColumnScope) target;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedFlags).intValue();
				Checks.checkParameter(scope, "$this$TvDialog");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					String header = MiscHelpers.stringResource(2131755728, composer);
					LocalKey themeKey = LocalTheme.instance;
					TextStyle bodyStyle = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
					long onSurface = ColorPalette.onSurface;
					TextComposable.text(header, null, onSurface, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, bodyStyle, composer, 384, 3072, 57338);
					SpacerComposable.spacer(composer, SizeModifiers.sized(theme, 4));
					MainViewModel viewModel = (MainViewModel) first;
					// A non-null title takes the formatted branch, and null takes the fixed
					// string.
					String title = viewModel.getSelectedState().getTitle();
					String subtitle;
					if (title != null) {
						// Each branch opens a group with its own key so their remembered slots
						// never overlap.
						composer.startReplaceGroup(-256287870);
						String subtitlePrefix = MiscHelpers.stringResourceWithArgs(2131755707, new Object[]{title}, composer);
						Number count = viewModel.getSelectedState().getCount();
						String countSuffix;
						if (count == null) {
							countSuffix = null;
						} else {
							// A null count gives a null suffix; otherwise the suffix is built from
							// the separator and the formatted count string.
							countSuffix = KeyUtils.joinWithSeparator(" \u00b7 ", MiscHelpers.stringResourceWithArgs(2131755722, new Object[]{count.intValue()}, composer));
						}
						// A null suffix appends nothing, so the subtitle is then only the
						// formatted title.
						subtitle = subtitlePrefix + (countSuffix == null ? "" : countSuffix);
						composer.end(false);
					} else {
						composer.startReplaceGroup(-256084634);
						subtitle = MiscHelpers.stringResource(2131755706, composer);
						composer.end(false);
					}
					TextStyle captionStyle = ((ThemeColors) composer.consume(themeKey)).captionStyle;
					TextComposable.text(subtitle, null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 384, 3120, 55290);
					SpacerComposable.spacer(composer, SizeModifiers.sized(theme, 14));
					LoadStateIdle idle = LoadStateIdle.instance;
					LoadState loadState = (LoadState) second;
					// States are checked in a fixed order: idle, error, success, list. Each
					// matching branch opens its own group, closes it and returns early.
					if (loadState.equals(idle)) {
						composer.startReplaceGroup(-1393722688);
						ComposeHelpers.SectionTitle(MiscHelpers.stringResource(2131755725, composer), composer, 0);
						composer.end(false);
						return unit;
					}
					if (loadState instanceof LoadStateError) {
						composer.startReplaceGroup(-1393719700);
						ComposeHelpers.SectionTitle(MiscHelpers.stringResourceWithArgs(2131755705, new Object[]{((LoadStateError) loadState).message}, composer), composer, 0);
						composer.end(false);
						return unit;
					}
					// border is read here because both the success and the list branches need it.
					boolean isLoaded = loadState instanceof LoadStateSuccess;
					FocusRequester border = (FocusRequester) fourth;
					if (isLoaded) {
						composer.startReplaceGroup(-255500253);
						TextComposable.text(MiscHelpers.stringResource(2131755719, composer), null, onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
								((ThemeColors) composer.consume(themeKey)).labelStyle, composer, 384, 0, 65530);
						SpacerComposable.spacer(composer, SizeModifiers.sized(theme, 6));
						LoadStateSuccess success = (LoadStateSuccess) loadState;
						// hasValue false gives one fixed string; true gives a formatted string
						// when label is non-null and another fixed string when it is null.
						boolean hasValue = success.hasValue;
						String text;
						if (!hasValue) {
							composer.startReplaceGroup(-1393707781);
							text = MiscHelpers.stringResource(2131755718, composer);
							composer.end(false);
						} else {
							String label = success.label;
							if (label != null) {
								composer.startReplaceGroup(-1393704950);
								text = MiscHelpers.stringResourceWithArgs(2131755720, new Object[]{label}, composer);
								composer.end(false);
							} else {
								composer.startReplaceGroup(-1393702207);
								text = MiscHelpers.stringResource(2131755721, composer);
								composer.end(false);
							}
						}
						ComposeHelpers.SectionTitle(text, composer, 0);
						// This group wraps the block that only exists when hasValue is false, so
						// its slots appear and disappear as one unit.
						composer.startReplaceGroup(-1393695672);
						MutableState state = (MutableState) third;
						if (!hasValue) {
							SpacerComposable.spacer(composer, SizeModifiers.sized(theme, 10));
							composer.startReplaceGroup(-1393692480);
							Object cached = composer.rememberedValue();
							// The action is created once with no keys and captures both third and
							// fifth states.
							if (cached == emptyKey) {
								MutableState secondState = (MutableState) fifth;
								cached = new SelectionAction(state, secondState, 3);
								composer.updateRememberedValue(cached);
							}
							ActionCallback callback = (ActionCallback) cached;
							composer.end(false);
							ComposeHelpersKt.FavoriteToggleButton(callback, border, composer, 54);
							composer.startReplaceGroup(-1393688777);
							Object cachedEffect = composer.rememberedValue();
							// Created once and passed to rememberEffect with the constant Unit as
							// its key, so the key never changes between recompositions.
							if (cachedEffect == emptyKey) {
								cachedEffect = new ContinuationAction(border, null);
								composer.updateRememberedValue(cachedEffect);
							}
							Function2 effect = (Function2) cachedEffect;
							composer.end(false);
							UiHelpers.rememberEffect(composer, effect, unit);
						}
						// Closes the conditional group opened before the hasValue check.
						composer.end(false);
						// The state value is shown when non-null, whether or not hasValue is set.
						String value = (String) state.getValue();
						if (value != null) {
							ComposeHelpers.SectionTitle(value, composer, 0);
						}
						// Closes the group opened for the success branch.
						composer.end(false);
						return unit;
					}
					if (loadState instanceof LoadStateList) {
						composer.startReplaceGroup(-1393676207);
						// An empty list shows only a title; otherwise a button box is built from a
						// remembered block.
						if (((LoadStateList) loadState).items.isEmpty()) {
							composer.startReplaceGroup(-254287905);
							ComposeHelpers.SectionTitle(MiscHelpers.stringResource(2131755717, composer), composer, 0);
							composer.end(false);
						} else {
							composer.startReplaceGroup(-254182784);
							// Height range 0 to 340, with 8 spacing and 6 padding on every side.
							Modifier modifier = SizeModifiers.sizeRange(theme, 0.0F, 340, 1);
							SpacedArrangement spacing = Arrangements.spacedBy(8);
							float padding = 6;
							PaddingValues insets = new PaddingValues(padding, padding, padding, padding);
							composer.startReplaceGroup(-1393664135);
							// Keyed on the load state and view model instances, with | so both
							// changed calls always run.
							boolean invalidated = composer.changedInstance(loadState) | composer.changedInstance(viewModel);
							Object cached = composer.rememberedValue();
							if (invalidated || cached == emptyKey) {
								cached = new SwitchTask(loadState, border, viewModel);
								composer.updateRememberedValue(cached);
							}
							Function1 action = (Function1) cached;
							composer.end(false);
							ButtonBox.show(modifier, null, insets, spacing, null, null, false, null, action, composer, 24966, 490);
							composer.end(false);
						}
						composer.end(false);
						return unit;
					}
					// Any other LoadState subtype opens and closes an empty group before throwing,
					// so the group structure stays balanced up to the throw.
					composer.startReplaceGroup(-1393722387);
					composer.end(false);
					throw new NoWhenBranchMatchedException();
				}
				return unit;
			}
			case 4: {
				ColumnScope scope = (ColumnScope) target;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedFlags).intValue();
				Checks.checkParameter(scope, "$this$TvDialog");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					String header = MiscHelpers.stringResource(2131755766, composer);
					LocalKey themeKey = LocalTheme.instance;
					TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).titleStyle;
					long onSurface = ColorPalette.onSurface;
					TextComposable.text(header, null, onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 65530);
					SpacerComposable.spacer(composer, SizeModifiers.sized(theme, 6));
					String label = MiscHelpers.stringResource(2131755767, composer);
					TextStyle captionStyle = ((ThemeColors) composer.consume(themeKey)).captionStyle;
					MutableState thirdState = (MutableState) third;
					// The caption colour is accent while the Boolean in third is true and muted
					// otherwise.
					TextComposable.text(label, null, ((Boolean) thirdState.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.muted, 0L, null, null, 0L,
							null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
					SpacerComposable.spacer(composer, SizeModifiers.sized(theme, 16));
					MutableState secondState = (MutableState) second;
					String value = (String) secondState.getValue();
					// The field value is shown through a password transformation, so the
					// characters are masked.
					PasswordVisualTransformation textState = new PasswordVisualTransformation();
					KeyboardOptions keyboardOptions = new KeyboardOptions(8, 123);
					Modifier modifier = CoroutineBuilders.clickable(SizeModifiers.weight(theme, 1.0F), (FocusRequester) first);
					TextFieldDefaults defaults = TextFieldDefaults.a;
					// The same Boolean in third also switches one of the field colours between
					// accent and surface.
					long accentOrSurface = ((Boolean) thirdState.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.surface;
					long muted = ColorPalette.muted;
					TextFieldColors colors = TextFieldDefaults.c(onSurface, onSurface, 0L, 0L, ColorPalette.surface, accentOrSurface, muted, 0L, 0L, composer, 2147477244);
					composer.startReplaceGroup(1560832942);
					Object cached = composer.rememberedValue();
					if (cached == emptyKey) {
						// Remembered with no keys and captures both the value state and the
						// Boolean state, so typing updates the field through secondState.
						cached = new TextChangeLambda(secondState, thirdState, 1);
						composer.updateRememberedValue(cached);
					}
					Function1 action = (Function1) cached;
					composer.end(false);
					TextFieldComposable.TextField(value, action, modifier, false, null, null, textState, keyboardOptions, null, true, 0, 0, null, colors, composer, 48, 12779520,
							0, 4014072);
					SpacerComposable.spacer(composer, SizeModifiers.sized(theme, 20));
					// Row measure policy with 12 spacing and top alignment. It is read before the
					// node starts because the node setters below need it.
					MeasurePolicy alignment = Rows.rowPolicy(Arrangements.spacedBy(12), Alignments.top, composer, 6);
					int hashCode = Long.hashCode(composer.compoundKeyHash);
					CompositionLocals locals = composer.getCurrentCompositionLocalMap();
					Modifier modifier1 = AppUi.withCompositionScope(composer, theme);
					ConstantsHolder.defaultValue.getClass();
					NodeFactory constructorKey = ComposeNodeKeys.constructorKey;
					// Emit the row layout node that holds the two buttons
					composer.startNode();
					// On first composition the node is created; on later compositions the existing
					// node is reused, and the setters then only update changed values.
					if (composer.inserting) {
						composer.createNode(constructorKey);
					} else {
						composer.useNode();
					}
					// Each setter stores one property on the current node. The compound key hash
					// is captured above before startNode.
					CollectionUtils.setValue(composer, ComposeNodeKeys.SetMeasurePolicy, alignment);
					CollectionUtils.setValue(composer, ComposeNodeKeys.SetCompositionLocals, locals);
					CollectionUtils.setIntValue(composer, hashCode, ComposeNodeKeys.SetCompositionKeyHash);
					CollectionUtils.initNode(composer, ComposeNodeKeys.SetRoot);
					CollectionUtils.setValue(composer, ComposeNodeKeys.SetModifier, modifier1);
					// Both remembered Boolean states start false. Each one feeds the matching card
					// below and is written by that card's handler.
					composer.startReplaceGroup(-1985009040);
					Object cachedShown = composer.rememberedValue();
					if (cachedShown == emptyKey) {
						cachedShown = ComposerUtils.mutableStateOf(Boolean.FALSE);
						composer.updateRememberedValue(cachedShown);
					}
					MutableState showState = (MutableState) cachedShown;
					Object cachedFocused = ExceptionUtils.rememberValue(-1985006864, composer, false);
					if (cachedFocused == emptyKey) {
						cachedFocused = ComposerUtils.mutableStateOf(Boolean.FALSE);
						composer.updateRememberedValue(cachedFocused);
					}
					MutableState focusState = (MutableState) cachedFocused;
					composer.end(false);
					boolean showValue = (Boolean) showState.getValue();
					if (!(1.0F > 0.0)) {
						Checks.illegalArgument("invalid weight; must be greater than zero");
					}
					// Clamps the weight to Float.MAX_VALUE. With 1.0F the weight stays 1.0F, so
					// the two cards share the row equally.
					float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
					WeightModifier weightModifier = new WeightModifier(weight, true);
					composer.startReplaceGroup(-1984998230);
					Object cachedToggle = composer.rememberedValue();
					if (cachedToggle == emptyKey) {
						// Created once per composition and captures showState, which is the value
						// passed to the first card.
						cachedToggle = new FocusStateLambda(9, showState);
						composer.updateRememberedValue(cachedToggle);
					}
					Function1 toggle = (Function1) cachedToggle;
					composer.end(false);
					Modifier modifier2 = BackgroundModifiers.withHandler(weightModifier, toggle);
					composer.startReplaceGroup(-1985004156);
					Function1 action2 = (Function1) fourth;
					boolean changedAction = composer.changed(action2);
					Object cachedAction = composer.rememberedValue();
					// Keyed on the fourth action only. A new action instance rebuilds the wrapper,
					// which also captures both text-field states.
					if (changedAction || cachedAction == emptyKey) {
						cachedAction = new ActionLambda(action2, secondState, thirdState, 10);
						composer.updateRememberedValue(cachedAction);
					}
					ActionCallback callback = (ActionCallback) cachedAction;
					composer.end(false);
					TvComponents.TvCardContainer(callback, modifier2, showValue, null, DialogSingletons.submitContent, composer, 24576, 8);
					boolean focusValue = (Boolean) focusState.getValue();
					if (!(1.0F > 0.0)) {
						Checks.illegalArgument("invalid weight; must be greater than zero");
					}
					float weight2 = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
					WeightModifier weightModifier2 = new WeightModifier(weight2, true);
					composer.startReplaceGroup(-1984989426);
					Object cachedToggle2 = composer.rememberedValue();
					if (cachedToggle2 == emptyKey) {
						cachedToggle2 = new FocusStateLambda(10, focusState);
						composer.updateRememberedValue(cachedToggle2);
					}
					Function1 toggle2 = (Function1) cachedToggle2;
					composer.end(false);
					Modifier modifier3 = BackgroundModifiers.withHandler(weightModifier2, toggle2);
					ComposableFunction lambda2 = DialogSingletons.cancelContent;
					// The fifth callback is passed straight through, while the card's flag comes
					// from focusState.
					TvComponents.TvCardContainer((ActionCallback) fifth, modifier3, focusValue, null, lambda2, composer, 24576, 8);
					// end(true) closes the row node started above; the inner groups were already
					// closed with end(false).
					composer.end(true);
				}
				return unit;
			}
			case 5: {
				ItemScope scope = (ItemScope) target;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedFlags).intValue();
				Checks.checkParameter(scope, "$this$item");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					MainViewModel viewModel = (MainViewModel) first;
					viewModel.ensureLoaded();
					String text = ((AuthState) second).text();
					MutableState state = (MutableState) third;
					FocusRequester border = (FocusRequester) fourth;
					// A null text shows one item whose action writes the two states. A non-null
					// text shows another item whose action goes through the view model.
					if (text == null) {
						composer.startReplaceGroup(1763698281);
						String label = MiscHelpers.stringResource(2131755709, composer);
						ImageVector icon = DrawableUtils.getIcon();
						Modifier modifier = CoroutineBuilders.clickable(theme, border);
						composer.startReplaceGroup(195446458);
						Object cached = composer.rememberedValue();
						// No keys, so this action keeps the third and fifth states it captured
						// when first created.
						if (cached == emptyKey) {
							MutableState secondState = (MutableState) fifth;
							cached = new SelectionAction(state, secondState, 4);
							composer.updateRememberedValue(cached);
						}
						ActionCallback callback = (ActionCallback) cached;
						composer.end(false);
						UiComponents.SettingsItem(48, 40, composer, callback, icon, modifier, label, null, false);
						composer.end(false);
					} else {
						composer.startReplaceGroup(1764022262);
						String label = MiscHelpers.stringResource(2131755716, composer);
						ImageVector icon = DrawableUtils.getIcon();
						Modifier modifier = CoroutineBuilders.clickable(theme, border);
						composer.startReplaceGroup(195456940);
						// Keyed on the view model instance, so passing a different view model
						// rebuilds the action.
						boolean invalidated = composer.changedInstance(viewModel);
						Object cached = composer.rememberedValue();
						if (invalidated || cached == emptyKey) {
							cached = new ViewModelAction(viewModel, state, 4);
							composer.updateRememberedValue(cached);
						}
						ActionCallback callback = (ActionCallback) cached;
						composer.end(false);
						UiComponents.SettingsItem(0, 40, composer, callback, icon, modifier, label, null, false);
						composer.end(false);
					}
				}
				return unit;
			}
			case 6: {
				ColumnScope scope = (ColumnScope) target;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedFlags).intValue();
				Checks.checkParameter(scope, "$this$TvScreenScaffold");
				// When bits 0x06 are clear the caller gave no scope information, so 4 (changed) or
				// 2 (same) is merged in first. For example flags 0x10 with an unchanged scope give
				// 0x12, and 0x12 & 0x13 is 18, so it skips; a changed scope gives 0x14, which
				// masks to 16 and recomposes.
				if ((((flags & 6) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					CoroutineBuilders.startEffect(0, composer);
					SpacerComposable.spacer(composer, SizeModifiers.sized(theme, 16));
					// The weight modifier goes through the column scope, so it needs the cast
					// receiver.
					Modifier modifier = SizeModifiers.weight(ColumnScope.scopeModifier(scope, theme), 1.0F);
					SpacedArrangement spacing = Arrangements.spacedBy(10);
					PaddingValues insets = CoroutineBuilders.insetsOf(0.0F, 40, 7);
					composer.startReplaceGroup(-441842450);
					boolean invalidated = composer.changedInstance((List) second);
					MainViewModel viewModel = (MainViewModel) first;
					// All five slots are keys, joined with | so each changed call runs and records
					// its slot.
					boolean changedAny = invalidated | composer.changedInstance(viewModel) | composer.changed((ActiveRecording) fourth) | composer.changedInstance((List) fifth) | composer.changedInstance((List) third);
					Object cached = composer.rememberedValue();
					if (changedAny || cached == emptyKey) {
						ActiveRecording recording = (ActiveRecording) fourth;
						List list = (List) fifth;
						List list1 = (List) second;
						List list2 = (List) third;
						// Built from all five slots, so any key change replaces the block passed
						// to the button box.
						cached = new ComposeBlockFunction2(list1, recording, list, list2, viewModel, 7);
						composer.updateRememberedValue(cached);
					}
					Function1 action = (Function1) cached;
					composer.end(false);
					ButtonBox.show(modifier, null, insets, spacing, null, null, false, null, action, composer, 24960, 490);
				}
				return unit;
			}
			case 7: {
				ItemScope scope = (ItemScope) target;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedFlags).intValue();
				Checks.checkParameter(scope, "$this$item");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Set keyCodes = KeyCodeUtils.KEY_CODES;
					String key = (String) fourth;
					// A key that does not parse gives null, and then the branch emits nothing and
					// opens no groups.
					Integer keyCode = KeyCodeUtils.parseKeyCode(key);
					if (keyCode != null) {
						int code = keyCode;
						KeyCategory level = (KeyCategory) ((Map) first).get(key);
						// Keys missing from the map fall back to KeyCategory.INFO for the
						// subtitle.
						KeyCategory resolved = level == null ? KeyCategory.INFO : level;
						// The title is a formatted string whose argument is the name produced from
						// the parsed key code.
						String title = MiscHelpers.stringResourceWithArgs(2131756173, new Object[]{KeyCodeUtils.keyCodeToName(code)}, composer);
						String subtitle = MiscHelpers.stringResource(resolved.labelRes, composer);
						ImageVector icon = AppUi.sessionState;
						// Build the icon once and cache it
						if (icon == null) {
							// 24 by 24 viewport with one black path holding the outline and the
							// key shapes; the result is cached statically like the icon in kind 0.
							VectorBuilder builder = new VectorBuilder("Filled.Keyboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
							int defaultToken = ColorTokens.defaultToken;
							long color = ColorValue.black;
							SolidColor brush = new SolidColor(color);
							PathBuilder path = new PathBuilder(1);
							path.moveTo(20.0F, 5.0F);
							path.lineTo(4.0F, 5.0F);
							path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
							path.lineTo(2.0F, 17.0F);
							path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
							path.horizontalLineToRelative(16.0F);
							path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
							path.lineTo(22.0F, 7.0F);
							path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
							path.close();
							path.moveTo(11.0F, 8.0F);
							path.horizontalLineToRelative(2.0F);
							path.verticalLineToRelative(2.0F);
							path.horizontalLineToRelative(-2.0F);
							path.lineTo(11.0F, 8.0F);
							path.close();
							PreferenceWriter.addOval(path, 11.0F, 11.0F, 2.0F, 2.0F);
							path.horizontalLineToRelative(-2.0F);
							path.verticalLineToRelative(-2.0F);
							path.close();
							path.moveTo(8.0F, 8.0F);
							path.horizontalLineToRelative(2.0F);
							path.verticalLineToRelative(2.0F);
							path.lineTo(8.0F, 10.0F);
							path.lineTo(8.0F, 8.0F);
							path.close();
							path.moveTo(8.0F, 11.0F);
							path.horizontalLineToRelative(2.0F);
							path.verticalLineToRelative(2.0F);
							path.lineTo(8.0F, 13.0F);
							path.verticalLineToRelative(-2.0F);
							path.close();
							path.moveTo(7.0F, 13.0F);
							path.lineTo(5.0F, 13.0F);
							path.verticalLineToRelative(-2.0F);
							path.horizontalLineToRelative(2.0F);
							path.verticalLineToRelative(2.0F);
							path.close();
							path.moveTo(7.0F, 10.0F);
							path.lineTo(5.0F, 10.0F);
							path.lineTo(5.0F, 8.0F);
							path.horizontalLineToRelative(2.0F);
							path.verticalLineToRelative(2.0F);
							path.close();
							path.moveTo(16.0F, 17.0F);
							path.lineTo(8.0F, 17.0F);
							path.verticalLineToRelative(-2.0F);
							path.horizontalLineToRelative(8.0F);
							path.verticalLineToRelative(2.0F);
							path.close();
							path.moveTo(16.0F, 13.0F);
							path.horizontalLineToRelative(-2.0F);
							path.verticalLineToRelative(-2.0F);
							path.horizontalLineToRelative(2.0F);
							path.verticalLineToRelative(2.0F);
							path.close();
							path.moveTo(16.0F, 10.0F);
							path.horizontalLineToRelative(-2.0F);
							path.lineTo(14.0F, 8.0F);
							path.horizontalLineToRelative(2.0F);
							path.verticalLineToRelative(2.0F);
							path.close();
							path.moveTo(19.0F, 13.0F);
							path.horizontalLineToRelative(-2.0F);
							path.verticalLineToRelative(-2.0F);
							path.horizontalLineToRelative(2.0F);
							path.verticalLineToRelative(2.0F);
							path.close();
							path.moveTo(19.0F, 10.0F);
							path.horizontalLineToRelative(-2.0F);
							path.lineTo(17.0F, 8.0F);
							path.horizontalLineToRelative(2.0F);
							path.verticalLineToRelative(2.0F);
							path.close();
							VectorBuilder.addPath(builder, path.nodes, 0, brush);
							icon = builder.build();
							AppUi.sessionState = icon;
						}
						FocusRequester border = (FocusRequester) second;
						MutableState state = (MutableState) third;
						// The row modifier is derived from the requester, the state and this key.
						Modifier modifier = RemoteKeys.highlightKey(border, state, key);
						composer.startReplaceGroup(-1545350616);
						boolean changedKey = composer.changed(key);
						Object cached = composer.rememberedValue();
						// Keyed on the key string only. The callback captures the third and fifth
						// states when it is created.
						if (changedKey || cached == emptyKey) {
							MutableState fifthState = (MutableState) fifth;
							cached = new ActionLambda(key, state, fifthState, 14);
							composer.updateRememberedValue(cached);
						}
						ActionCallback callback = (ActionCallback) cached;
						composer.end(false);
						UiComponents.ToggleOption(title, callback, modifier, null, subtitle, icon, false, false, false, 0, composer, 0, 968);
					}
				}
				return unit;
			}
			default: {
				ItemScope scope = (ItemScope) target;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedFlags).intValue();
				Checks.checkParameter(scope, "$this$item");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					MainViewModel viewModel = (MainViewModel) first;
					viewModel.ensureLoaded();
					RemoteKey item = (RemoteKey) second;
					// The category comes from the view model for this item, and its label resource
					// becomes the subtitle.
					KeyCategory level = viewModel.resolveLevel(item);
					String title = MiscHelpers.stringResource(item.labelRes, composer);
					String subtitle = MiscHelpers.stringResource(level.labelRes, composer);
					ImageVector icon = DrawableUtils.remoteKeyIcon();
					String itemKey = item.key;
					FocusRequester border = (FocusRequester) fourth;
					MutableState state = (MutableState) third;
					// Built from the item's key, in the same way as kind 7 builds it from its key
					// string.
					Modifier modifier = RemoteKeys.highlightKey(border, state, itemKey);
					composer.startReplaceGroup(660830191);
					// Keyed on the item, so a different item rebuilds the callback that captures
					// both states.
					boolean changedItem = composer.changed(item);
					Object cached = composer.rememberedValue();
					if (changedItem || cached == emptyKey) {
						MutableState fifthState = (MutableState) fifth;
						cached = new ActionLambda(item, state, fifthState, 15);
						composer.updateRememberedValue(cached);
					}
					ActionCallback callback = (ActionCallback) cached;
					composer.end(false);
					UiComponents.ToggleOption(title, callback, modifier, null, subtitle, icon, false, false, false, 0, composer, 0, 968);
				}
				return unit;
			}
		}
	}
}
