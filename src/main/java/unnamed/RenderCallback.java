/*
 * Each instance pairs a case index with one payload object. invoke casts both arguments and the
 * payload to the types that case needs before acting. Most cases are composable bodies that take a
 * Composer and an int of change flags. They either delegate to a screen function or skip the group
 * when shouldExecute declines, and some emit a row or column layout node directly. Two cases
 * instead receive a set of changed objects and a snapshot, then, under the payload's lock, forward
 * those changes to observers or to a pending list. Every path except case 17 returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.obvato.android.MainActivity;

import java.time.Instant;
import java.util.List;
import java.util.Set;

// Runs one of several fused two-argument callbacks, selected by index.
public final class RenderCallback implements BinaryOperation {

	/**
	 * Selects the branch of invoke, and any value outside 0 to 28 falls through to the default
	 * branch.
	 */
	public final int index;
	/**
	 * Cast to a different type in each branch, so it must match the index or invoke throws
	 * ClassCastException.
	 */
	public final Object payload;

	public RenderCallback(int i, Object obj) {
		this.index = i;
		this.payload = obj;
	}

	@Override
	public final Object invoke(Object arg0, Object arg1) {
		switch (this.index) {
			case 0:
				// The int argument is only null-checked here, and BitOps.spreadBits(1) is passed
				// instead of the caller's flags.
				Composer composer = (Composer) arg0;
				((Integer) arg1).getClass();
				((CollapsibleSection) this.payload).renderSection(BitOps.spreadBits(1), composer);
				return Unit.INSTANCE;
			case 1:
				ScanEvent scanEvent = (ScanEvent) arg0;
				((ScanCallback) this.payload).onRetry(((FloatPair) arg1).value);
				return Unit.INSTANCE;
			case 2:
				Composer composer2 = (Composer) arg0;
				int i = (Integer) arg1;
				// Traced for flags 2: i & 1 is 0 and (i & 3) != 2 is false, so both arguments to
				// shouldExecute are off. When it returns false the group is skipped instead of
				// drawn.
				if (composer2.shouldExecute(i & 1, (i & 3) != 2)) {
					AppCompatResources.draw(DailyReportUi.loadVectorDrawable(((DisplayText) this.payload).order, composer2, 0), null, AnimationSpecs2.size(EmptyModifier.INSTANCE, 40.0f), null, null, 0.0f, null, composer2, 440, 120);
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 3:
				Composer composer3 = (Composer) arg0;
				((Integer) arg1).getClass();
				ProfileScreenKt.menuIcon((IconType) this.payload, composer3, BitOps.spreadBits(7));
				return Unit.INSTANCE;
			case 4:
				Composer composer4 = (Composer) arg0;
				int i2 = (Integer) arg1;
				int i3 = MainActivity.initialValue;
				if (composer4.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
					// The analysis manager is read from the payload on each composition, so the
					// change check below compares the current instance.
					PhotoAnalysisManager analysisManager = ((AppContainer) this.payload).getAnalysisManager();
					boolean changedInstance = composer4.changedInstance(analysisManager);
					Object rememberedValue = composer4.rememberedValue();
					// A new function reference to acknowledge is built only when the manager
					// instance changed or nothing has been remembered yet. Otherwise the stored
					// one is reused across recompositions.
					if (changedInstance || rememberedValue == ComposerMarkers.EMPTY) {
						rememberedValue = new FunctionReferenceImpl(0, analysisManager, PhotoAnalysisManager.class, "acknowledge", "acknowledge()V", 0, 23);
						composer4.updateRememberedValue(rememberedValue);
					}
					// The remembered value must be both a FunctionRef and a Supplier, because
					// ConfirmButton receives it through both casts.
					ConfirmButton.render((Supplier) ((FunctionRef) rememberedValue), null, false, null, null, null, null, MembershipOrderUiKt.reservedLambda, composer4, 805306368, 510);
				} else {
					composer4.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 5:
				Composer composer5 = (Composer) arg0;
				int i4 = (Integer) arg1;
				int i5 = MainActivity.initialValue;
				if (composer5.shouldExecute(i4 & 1, (i4 & 3) != 2)) {
					// The final argument is true only when the payload is exactly
					// TruncationMode.NONE.
					OnboardingUtils.OnboardingScreen(0, composer5, ((TruncationMode) this.payload) == TruncationMode.NONE);
				} else {
					composer5.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 6:
				String str = (String) arg0;
				Integer num = (Integer) arg1;
				int i6 = MainActivity.initialValue;
				// Throws NullPointerException for a null string before the view model check runs.
				str.getClass();
				((OnboardingViewModel) this.payload).checkCommunityGuest();
				return Unit.INSTANCE;
			case 7:
				Composer composer6 = (Composer) arg0;
				int i7 = (Integer) arg1;
				if (composer6.shouldExecute(i7 & 1, (i7 & 3) != 2)) {
					// The label is the payload's first and second parts joined with a middle-dot
					// separator.
					ComposeStyles.StyledTextField(Strings.concat3(((MallAssistantSection) this.payload).first, " · ", ((MallAssistantSection) this.payload).second), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
				} else {
					composer6.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 8:
				Composer composer7 = (Composer) arg0;
				int i8 = (Integer) arg1;
				if (composer7.shouldExecute(i8 & 1, (i8 & 3) != 2)) {
					String str2 = "商品资料";
					// Maps the section's ordinal through a switch table. Ordinals mapped to 1
					// through 5 pick a specific label, and any other ordinal keeps the default
					// label set above.
					switch (ActionSwitchMap2.$SwitchMap$unnamed$a95[((ProductSection) this.payload).ordinal()]) {
						case 1:
							str2 = "成分";
							break;
						case 2:
							str2 = "规格包装";
							break;
						case 3:
							str2 = "适用与注意";
							break;
						case 4:
							str2 = "标签用法";
							break;
						case 5:
							str2 = "售后";
							break;
					}
					ComposeStyles.StyledTextField(str2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
				} else {
					composer7.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 9:
				Composer composer8 = (Composer) arg0;
				int i9 = (Integer) arg1;
				if (composer8.shouldExecute(i9 & 1, (i9 & 3) != 2)) {
					MallOption mallOption = (MallOption) this.payload;
					MallPrice price;
					String formatted;
					// A null option and an option without a price both yield null here. The null
					// is then replaced by an empty string, so PriceText never receives null.
					if (mallOption != null && (price = mallOption.getPrice()) != null) {
						formatted = price.getFormatted();
					} else {
						formatted = null;
					}
					if (formatted == null) {
						formatted = "";
					}
					CartUi.PriceText(formatted, ReportComposables2.packInt(18), null, 0L, composer8, 48, 12);
				} else {
					composer8.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 10:
				Composer composer9 = (Composer) arg0;
				((Integer) arg1).getClass();
				MessageScreenKt.renderMessageItem((SearchItem) this.payload, composer9, BitOps.spreadBits(1));
				return Unit.INSTANCE;
			case 11:
				Composer composer10 = (Composer) arg0;
				int i10 = (Integer) arg1;
				if (composer10.shouldExecute(i10 & 1, (i10 & 3) != 2)) {
					AlignmentSpec rowAlignment = Alignment3.HORIZONTAL_END;
					Modifier rowModifier = EmptyModifier.INSTANCE;
					// Emits a row node: it is started, created while inserting or reused
					// otherwise, configured, given two children and closed with endNode. startNode
					// and endNode bracket the children and must stay paired.
					MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, rowAlignment, composer10, 48);
					int hashCode = Long.hashCode(composer10.compositeKeyHash);
					CompositionLocalMap localMap3 = composer10.getCurrentCompositionLocalMap();
					Modifier materialized = HealthRecordMapper.materializeModifier(composer10, rowModifier);
					ComposeUiNode.Companion.getClass();
					Function0 function03 = ComposeCompositionKey.NODE_FACTORY;
					composer10.startNode();
					if (composer10.inserting) {
						composer10.createNode(function03);
					} else {
						composer10.useNode();
					}
					// The four Updater.set calls apply the measure policy, the composition-local
					// map, the key hash and the materialized modifier. applyCompositeKeyHash runs
					// between the key hash and the modifier.
					Updater.set(RecordHelper.setRtlCapable, composer10, rowPolicy);
					Updater.set(RecordHelper.setRtlGravity, composer10, localMap3);
					Integer keyHash = hashCode;
					Updater.set(RecordHelper.setIntConfig, composer10, keyHash);
					Updater.applyCompositeKeyHash(composer10);
					Updater.set(RecordHelper.setReflexive, composer10, materialized);
					// The prefix label and the payment amount are the row's two children, placed
					// before endNode closes the row.
					ComposeStyles.StyledTextField("实付 ", null, Dimen.accent, ReportComposables2.packInt(15), null, null, 0L, null, ReportComposables2.packInt(21), 0, false, 0, 0, null, null, composer10, 24966, 48, 260074);
					CartUi.PriceText(((PaymentItem) this.payload).getOrder().getPayment().getAmount(), ReportComposables2.packInt(22), null, 0L, composer10, 48, 12);
					composer10.endNode(true);
				} else {
					composer10.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 12:
				Composer composer11 = (Composer) arg0;
				((Integer) arg1).getClass();
				RefundPageUtils.ReasonList((ReasonData) this.payload, composer11, BitOps.spreadBits(1));
				return Unit.INSTANCE;
			case 13:
				Composer composer12 = (Composer) arg0;
				((Integer) arg1).getClass();
				MembershipUi.paymentMethodIcon((Scene) this.payload, composer12, BitOps.spreadBits(1));
				return Unit.INSTANCE;
			case 14:
				Composer composer13 = (Composer) arg0;
				((Integer) arg1).getClass();
				MembershipComposables.MembershipDisclosure((Disclosure) this.payload, composer13, BitOps.spreadBits(1));
				return Unit.INSTANCE;
			case 15:
				Composer composer14 = (Composer) arg0;
				int i11 = (Integer) arg1;
				if (composer14.shouldExecute(i11 & 1, (i11 & 3) != 2)) {
					// Joins the selection text, the policy name and a fixed notice with newlines
					// into one text block.
					ComposeStyles.StyledTextField(((SelectionState) this.payload).getSelection().getText() + "\n" + ((SelectionState) this.payload).getSelection().getPolicy().getName() + "\n付款后生成一张到店券，请确认已阅读购买须知。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
				} else {
					composer14.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 16:
				Composer composer15 = (Composer) arg0;
				((Integer) arg1).getClass();
				((DialogWindowHost) this.payload).a(BitOps.spreadBits(1), composer15);
				return Unit.INSTANCE;
			case 17:
				SelectionInfo selectionInfo = (SelectionInfo) arg0;
				((Boolean) arg1).getClass();
				// When the payload's handles are crossed, the range runs from the text length back
				// to 0, and otherwise from 0 forward. For a five-character text that gives (5, 0)
				// versus (0, 5).
				return ((Selection2) this.payload).handlesCrossed ? selectionInfo.createRange(selectionInfo.layoutResult.layoutInput.text.text.length(), 0) : selectionInfo.createRange(0, selectionInfo.layoutResult.layoutInput.text.text.length());
			case 18:
				Set set = (Set) arg0;
				StateSnapshot stateSnapshot = (StateSnapshot) arg1;
				// Shared with the observer built below. After the scan, its value, if it is a
				// non-null list, supplies the listeners to notify.
				MutableHolder pendingListeners = new MutableHolder();
				SharedPlanRegistry sharedPlanRegistry = (SharedPlanRegistry) this.payload;
				synchronized (sharedPlanRegistry.lock) {
					ObjectMap objectMap = sharedPlanRegistry.sharedState;
					ObserverLambda observer = new ObserverLambda(set, sharedPlanRegistry, pendingListeners, 11);
					FunctionArity.check(1, observer);
					Object[] objArr = objectMap.table;
					long[] jArr = objectMap.metadata;
					// length is the index of the last metadata long scanned. With 4 longs, groups
					// 0 to 2 are visited and the fourth long is never read.
					int length = jArr.length - 2;
					// Walks every occupied slot of the hash table's metadata groups.
					if (length >= 0) {
						int i13 = 0;
						while (true) {
							long j = jArr[i13];
							// A group is entered unless the mask test finds that none of its eight
							// bytes marks a full slot.
							if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
								// Gives 8 slots for every group before the last and 7 for the
								// last. When i13 equals length, ~0 is -1 and its top bit shifted
								// down is 1.
								int i14 = 8 - ((~(i13 - length)) >>> 31);
								for (int i15 = 0; i15 < i14; i15++) {
									// A byte below 128 marks a full slot, whose element sits at
									// group * 8 + byte position in the table array.
									if ((j & 255) < 128) {
										observer.invoke(objArr[(i13 << 3) + i15]);
									}
									j >>= 8;
								}
								// Only the final group has fewer than 8 slots, so this ends the
								// walk right after that group.
								if (i14 != 8) {
									break;
								}
							}
							if (i13 == length) {
								break;
							}
							i13++;
						}
					}
					List list = (List) pendingListeners.value;
					if (list != null) {
						// Listeners are notified with Unit while the registry lock is still held.
						int size = list.size();
						for (int i16 = 0; i16 < size; i16++) {
							((Listener) list.get(i16)).onResult(Unit.INSTANCE);
						}
					}
				}
				return Unit.INSTANCE;
			case 19:
				Composer composer16 = (Composer) arg0;
				((Integer) arg1).getClass();
				PhotoAnalysisScreensKt.CategoryTips((CaptureKind) this.payload, composer16, BitOps.spreadBits(1));
				return Unit.INSTANCE;
			case 20:
				Composer composer17 = (Composer) arg0;
				((Integer) arg1).getClass();
				ConstitutionScreens.ResultSection((ResultData) this.payload, composer17, BitOps.spreadBits(1));
				return Unit.INSTANCE;
			case 21:
				Composer composer18 = (Composer) arg0;
				((Integer) arg1).getClass();
				NutritionCardKt.NutritionEstimate((MacroTotals) this.payload, composer18, BitOps.spreadBits(1));
				return Unit.INSTANCE;
			case 22:
				Composer composer19 = (Composer) arg0;
				int i17 = (Integer) arg1;
				if (composer19.shouldExecute(i17 & 1, (i17 & 3) != 2)) {
					ComposeStyles.StyledTextField(((ZoneRef) this.payload).zoneId, null, 0L, ReportComposables2.packInt(15), null, null, 0L, null, ReportComposables2.packInt(22), 0, false, 0, 0, null, null, composer19, 24576, 48, 260078);
				} else {
					composer19.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 23:
				Composer composer20 = (Composer) arg0;
				((Integer) arg1).getClass();
				ReportComponents.renderSourceSection((ReportSummary) this.payload, composer20, BitOps.spreadBits(1));
				return Unit.INSTANCE;
			case 24:
				Composer composer21 = (Composer) arg0;
				((Integer) arg1).getClass();
				((ComposeView) this.payload).Content(BitOps.spreadBits(1), composer21);
				return Unit.INSTANCE;
			case 25:
				Composer composer22 = (Composer) arg0;
				int i18 = (Integer) arg1;
				if (composer22.shouldExecute(i18 & 1, (i18 & 3) != 2)) {
					Modifier paddingAll = PaddingModifiers.paddingAll(AnimationSpecs2.sizeIn(EmptyModifier.INSTANCE, 104.0f, 0.0f, 2), 16.0f);
					MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(new uy(8.0f, true, new cu(2)), Alignment3.VERTICAL_TOP, composer22, 6);
					int hashCode1 = Long.hashCode(composer22.compositeKeyHash);
					CompositionLocalMap localMap = composer22.getCurrentCompositionLocalMap();
					Modifier materialized1 = HealthRecordMapper.materializeModifier(composer22, paddingAll);
					ComposeUiNode.Companion.getClass();
					Function0 function0 = ComposeCompositionKey.NODE_FACTORY;
					composer22.startNode();
					if (composer22.inserting) {
						composer22.createNode(function0);
					} else {
						composer22.useNode();
					}
					Updater.set(RecordHelper.setRtlCapable, composer22, columnPolicy);
					Updater.set(RecordHelper.setRtlGravity, composer22, localMap);
					Integer keyHash1 = hashCode1;
					Updater.set(RecordHelper.setIntConfig, composer22, keyHash1);
					Updater.applyCompositeKeyHash(composer22);
					Updater.set(RecordHelper.setReflexive, composer22, materialized1);
					// The pair's first string is drawn as body text, and its second string is
					// drawn in bold at a larger packed size.
					String str3 = (String) ((Pair) this.payload).first;
					long packInt = ReportComposables2.packInt(15);
					long packInt2 = ReportComposables2.packInt(23);
					long j2 = TextColors.BODY;
					ComposeStyles.StyledTextField(str3, null, j2, packInt, null, null, 0L, null, packInt2, 0, false, 0, 0, null, null, composer22, 24960, 48, 260074);
					String str4 = (String) ((Pair) this.payload).second;
					long packInt3 = ReportComposables2.packInt(20);
					long packInt4 = ReportComposables2.packInt(29);
					ComposeStyles.StyledTextField(str4, null, j2, packInt3, FontWeights.Bold, null, 0L, null, packInt4, 0, false, 0, 0, null, null, composer22, 1597824, 48, 260010);
					composer22.endNode(true);
				} else {
					composer22.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 26:
				Composer composer23 = (Composer) arg0;
				((Integer) arg1).getClass();
				HealthRecordUiKt2.showSavedContent((SavedContent) this.payload, composer23, BitOps.spreadBits(1));
				return Unit.INSTANCE;
			case 27:
				Composer composer24 = (Composer) arg0;
				int i19 = (Integer) arg1;
				if (composer24.shouldExecute(i19 & 1, (i19 & 3) != 2)) {
					Modifier paddingAll2 = PaddingModifiers.paddingAll(ModifierBuilder.scrollable(AnimationSpecs2.widthIn(EmptyModifier.INSTANCE, 1.0f), ModifierBuilder.rememberScrollState(composer24), true, true), 16.0f);
					MeasurePolicy columnPolicy2 = Layout2.columnMeasurePolicy(new uy(12.0f, true, new cu(2)), Alignment3.VERTICAL_TOP, composer24, 6);
					int hashCode2 = Long.hashCode(composer24.compositeKeyHash);
					CompositionLocalMap localMap2 = composer24.getCurrentCompositionLocalMap();
					Modifier materialized2 = HealthRecordMapper.materializeModifier(composer24, paddingAll2);
					ComposeUiNode.Companion.getClass();
					Function0 function02 = ComposeCompositionKey.NODE_FACTORY;
					composer24.startNode();
					if (composer24.inserting) {
						composer24.createNode(function02);
					} else {
						composer24.useNode();
					}
					Updater.set(RecordHelper.setRtlCapable, composer24, columnPolicy2);
					Updater.set(RecordHelper.setRtlGravity, composer24, localMap2);
					Integer keyHash2 = hashCode2;
					Updater.set(RecordHelper.setIntConfig, composer24, keyHash2);
					Updater.applyCompositeKeyHash(composer24);
					Updater.set(RecordHelper.setReflexive, composer24, materialized2);
					PrivacyCenterKt.LoadInformationList(SettingsSection2.SDK_LIST, (LegalDocuments) this.payload, composer24, 6);
					composer24.endNode(true);
				} else {
					composer24.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 28:
				Set set2 = (Set) arg0;
				StateSnapshot stateSnapshot2 = (StateSnapshot) arg1;
				SnapshotStateHolder snapshotStateHolder = (SnapshotStateHolder) this.payload;
				CancellableContinuation takeWaiter;
				synchronized (snapshotStateHolder.lock) {
					// Changes are recorded only when the state is Idle or later in RecomposerState
					// order. Otherwise no waiter is taken.
					if (((RecomposerState) snapshotStateHolder.stateFlow.getValue()).compareTo(RecomposerState.Idle) >= 0) {
						MutableNodeList listExtension = snapshotStateHolder.pending;
						if (set2 instanceof ObjectSet) {
							MutableNodeList mutableNodeList = ((ObjectSet) set2).map;
							Object[] objArr2 = mutableNodeList.elements;
							long[] jArr2 = mutableNodeList.metadata;
							int length2 = jArr2.length - 2;
							if (length2 >= 0) {
								int i20 = 0;
								while (true) {
									long j3 = jArr2[i20];
									if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
										int i21 = 8 - ((~(i20 - length2)) >>> 31);
										for (int i22 = 0; i22 < i21; i22++) {
											if ((j3 & 255) < 128) {
												Object obj = objArr2[(i20 << 3) + i22];
												// Objects that are AtomicBitFlags without flag 1 are
												// left out, and every other full-slot element is
												// added to the pending list.
												if (!(obj instanceof AtomicBitFlags) || ((AtomicBitFlags) obj).hasFlag(1)) {
													listExtension.add(obj);
												}
											}
											j3 >>= 8;
										}
										if (i21 != 8) {
											break;
										}
									}
									if (i20 == length2) {
										break;
									}
									i20++;
								}
							}
						} else {
							// Sets that are not an ObjectSet are iterated normally with the same
							// filter.
							for (Object obj2 : set2) {
								if ((obj2 instanceof AtomicBitFlags) && !((AtomicBitFlags) obj2).hasFlag(1)) {
									continue;
								}
								listExtension.add(obj2);
							}
						}
						// The waiter is taken inside the lock but resumed only after the lock is
						// released below.
						takeWaiter = snapshotStateHolder.takeWaiter();
					} else {
						takeWaiter = null;
					}
				}
				if (takeWaiter != null) {
					Unit unit2 = Unit.INSTANCE;
					((ResumableContinuation) takeWaiter).resume(unit2);
				}
				return Unit.INSTANCE;
			default:
				Composer composer25 = (Composer) arg0;
				int i23 = (Integer) arg1;
				if (composer25.shouldExecute(i23 & 1, (i23 & 3) != 2)) {
					// Shows one label when no reminder Instant is set and another once one exists.
					ComposeStyles.StyledTextField(((Instant) this.payload) == null ? "设置复查提醒" : "修改复查提醒", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
				} else {
					composer25.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}

	/**
	 * The parameter order differs from the first constructor: payload first, branch index last.
	 */
	public RenderCallback(Object obj, int i, int i2) {
		this.index = i2;
		this.payload = obj;
	}
}
