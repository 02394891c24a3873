/*
 * Builds an Android Bundle snapshot of one of three kinds of target, chosen by classId each time
 * saveState runs. Kind 0 copies a map of string keys to lists as parcelable array lists. Kind 1
 * flushes a fragment registry's pending work, marks it saved and packs its back stack, results and
 * per-fragment records. Any other id first pushes current flow values and nested savers' output
 * into a state store, then turns the store's values into a bundle. The target is cast on every
 * call, so its runtime type must match the id passed to the constructor.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BundleStateSaver implements BundleSaveable {
    /**
     * Selects the saveState branch: 0, 1, or any other value for the state-store branch.
     */
    public final int classId;
    public final Object target;

    public BundleStateSaver(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // unnamed.BundleSaveable
    public final Bundle saveState() {
        switch (this.classId) {
            case 0: {
                Map map = ((ListMapSource) this.target).toListMap();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // Lists that are already ArrayList instances are stored as they are; any other
                    // list is copied first, because putParcelableArrayList accepts only an
                    // ArrayList.
                    bundle.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return bundle;
            }
            case 1: {
                FragmentRegistry fragmentManager = (FragmentRegistry) this.target;
                Bundle bundle2 = new Bundle();
                fragmentManager.getClass();
                for (PendingOperation pendingOperation : (HashSet<PendingOperation>) fragmentManager.collectPendingOperations()) {
                    pendingOperation.getClass();
                }
                // Saving continues past this check only when collectPendingOperations returns an
                // empty set.
                Iterator it2 = fragmentManager.collectPendingOperations().iterator();
                if (it2.hasNext()) {
                    ((PendingOperation) it2.next()).forceComplete();
                    throw null;
                }
                // Queued actions run before stateSaved is set, so the records gathered below
                // already include their effects.
                fragmentManager.execPendingActions(true);
                fragmentManager.stateSaved = true;
                fragmentManager.config.getClass();
                EpgDao epgDao = fragmentManager.store;
                epgDao.getClass();
                HashMap active;
                ArrayList arrayList2 = new ArrayList((active = (HashMap) epgDao.active).size());
                for (Object fragment : active.values()) {
                    if (fragment != null) {
                        throw new ClassCastException();
                    }
                }
                EpgDao epgDao2 = fragmentManager.store;
                epgDao2.getClass();
                ArrayList arrayList3 = new ArrayList(((HashMap) epgDao2.savedStates).values());
                // With no saved fragment records the method returns an empty bundle: no snapshot,
                // results or fragment entries are written, even if results exist.
                if (arrayList3.isEmpty()) {
                    FragmentRegistry.isLoggingEnabled(2);
                } else {
                    EpgDao epgDao3 = fragmentManager.store;
                    ArrayList arrayList4;
                    // The added list is read under its own lock; when it is empty, addedWhos is
                    // saved as null rather than as an empty list.
                    synchronized (((ArrayList) epgDao3.added)) {
                        if (((ArrayList) epgDao3.added).isEmpty()) {
                            arrayList4 = null;
                        } else {
                            arrayList4 = new ArrayList(((ArrayList) epgDao3.added).size());
                            Iterator it3 = ((ArrayList) epgDao3.added).iterator();
                            if (it3.hasNext()) {
                                if (it3.next() == null) {
                                    throw null;
                                }
                                throw new ClassCastException();
                            }
                        }
                    }
                    ArrayList arrayList5 = fragmentManager.backStack;
                    // A null back stack counts as size 0, which leaves the snapshot's backStack
                    // null instead of a zero-length array; otherwise entry i of the array wraps
                    // back stack entry i, in the same order.
                    int size = arrayList5 != null ? arrayList5.size() : 0;
                    FragmentStateRecord[] fragmentStateRecordArr = null;
                    if (size > 0) {
                        fragmentStateRecordArr = new FragmentStateRecord[size];
                        for (int i = 0; i < size; i++) {
                            fragmentStateRecordArr[i] = new FragmentStateRecord((BackStackEntry) fragmentManager.backStack.get(i));
                            if (FragmentRegistry.isLoggingEnabled(2)) {
                                Objects.toString(fragmentManager.backStack.get(i));
                            }
                        }
                    }
                    FragmentSnapshot fragmentManagerState = new FragmentSnapshot();
                    fragmentManagerState.primaryWho = null;
                    fragmentManagerState.stateKeys = new ArrayList();
                    fragmentManagerState.stateValues = new ArrayList();
                    fragmentManagerState.activeStates = arrayList2;
                    fragmentManagerState.addedWhos = arrayList4;
                    fragmentManagerState.backStack = fragmentStateRecordArr;
                    // stateKeys and stateValues are filled from the keySet and values of the same
                    // map, which iterate in matching order, so position i of one pairs with
                    // position i of the other.
                    fragmentManagerState.backStackIndex = fragmentManager.backStackIndex.get();
                    ((ArrayList) fragmentManagerState.stateKeys).addAll(fragmentManager.backStackStates.keySet());
                    ((ArrayList) fragmentManagerState.stateValues).addAll(fragmentManager.backStackStates.values());
                    fragmentManagerState.launched = new ArrayList(fragmentManager.launchedFragments);
                    bundle2.putParcelable("state", fragmentManagerState);
                    for (String str2 : (Set<String>) fragmentManager.results.keySet()) {
                        // Each result is stored beside the snapshot under a key built by
                        // HashUtil.concat from the 'result_' prefix and the result's name.
                        bundle2.putBundle(HashUtil.concat("result_", str2), (Bundle) fragmentManager.results.get(str2));
                    }
                    for (FragmentRecord fragment3 : (ArrayList<FragmentRecord>) arrayList3) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putParcelable("state", fragment3);
                        // Each record gets its own bundle holding it under 'state', and that
                        // bundle is stored as 'fragment_' plus the record's who value; two records
                        // with the same who leave only the later one.
                        bundle2.putBundle("fragment_" + fragment3.who, bundle3);
                    }
                }
                return bundle2;
            }
            default: {
                StateStore requestBuilder = (StateStore) this.target;
                for (Map.Entry entry : (Set<Map.Entry>) Lists.toMap((LinkedHashMap) requestBuilder.flows).entrySet()) {
                    String str3 = (String) entry.getKey();
                    // Flows are written into the store before providers, so when a flow and a
                    // provider share a key, the provider's saved bundle is the value set last.
                    requestBuilder.set(((MutableStateFlow) entry.getValue()).getValue(), str3);
                }
                for (Map.Entry entry : (Set<Map.Entry>) Lists.toMap((LinkedHashMap) requestBuilder.providers).entrySet()) {
                    String str4 = (String) entry.getKey();
                    requestBuilder.set(((BundleSaveable) entry.getValue()).saveState(), str4);
                }
                LinkedHashMap values = (LinkedHashMap) requestBuilder.values;
                Pair[] namedValueArr;
                // Each value becomes a key-value Pair in the LinkedHashMap's insertion order, and
                // an empty store yields an empty Pair array, so bundleOf always receives an array
                // even when there is nothing to save.
                if (values.isEmpty()) {
                    namedValueArr = new Pair[0];
                } else {
                    ArrayList arrayList6 = new ArrayList(values.size());
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        String str5 = (String) entry.getKey();
                        Object value = entry.getValue();
                        arrayList6.add(new Pair(str5, value));
                    }
                    namedValueArr = (Pair[]) arrayList6.toArray(new Pair[0]);
                }
                return BundleUtils.bundleOf(Arrays.copyOf(namedValueArr, namedValueArr.length));
            }
        }
    }
}
