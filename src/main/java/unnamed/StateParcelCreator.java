/*
 * Parcel creator whose variant selects what it restores. Variant 0 restores a MutableState2 from a
 * stored value and policy code. Variant 1 accepts only a null superState and returns the shared
 * SavedStateBase.EMPTY. Any other variant builds a SavedState2. newArray follows the same mapping,
 * and the overload without a loader passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateParcelCreator implements Parcelable.ClassLoaderCreator {
  public final int variant;

  public StateParcelCreator(int i) {
    this.variant = i;
  }

  public static MutableState2 readState(Parcel parcel, ClassLoader classLoader) {
    Object readValue;
    EqualityPolicy policy;
    // A null loader falls back to this class's loader, so readValue still has one to resolve
    // classes with.
    if (classLoader == null) {
      classLoader = StateParcelCreator.class.getClassLoader();
    }
    readValue = parcel.readValue(classLoader);
    // The policy code is read after the value, so the writer must use the same order. Codes 0, 1
    // and 2 map to PosterRenderer.typeCode28, structural and referential equality; a code of 5
    // throws IllegalStateException naming 5.
    int readInt = parcel.readInt();
    if (readInt == 0) {
      policy = PosterRenderer.typeCode28;
    } else if (readInt == 1) {
      policy = ConstantStrategy.structuralEqualityPolicy;
    } else {
      if (readInt == 2) {
        policy = ConstantStrategy.referentialEqualityPolicy;
      } else {
        throw new IllegalStateException(PreferenceWriter.concat("Unsupported MutableState policy ", readInt, " was restored"));
      }
    }
    return new MutableState2(readValue, policy);
  }

  @Override
  public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
    switch (this.variant) {
      case 0:
        return readState(parcel, classLoader);
      case 1:
        // Only a null superState is accepted and yields the shared EMPTY; any parcelable found
        // here throws.
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        if (readParcelable == null) {
          return SavedStateBase.EMPTY;
        }
        throw new IllegalStateException("superState must be null");
      default:
        return new SavedState2(parcel, classLoader);
    }
  }

  @Override
  public final Object[] newArray(int i) {
    switch (this.variant) {
      case 0:
        return new MutableState2[i];
      case 1:
        return new SavedStateBase[i];
      default:
        return new SavedState2[i];
    }
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    switch (this.variant) {
      case 0:
        return readState(parcel, null);
      case 1:
        // Unlike variant 0, this passes null straight to readParcelable with no fallback loader.
        Parcelable readParcelable = parcel.readParcelable(null);
        if (readParcelable == null) {
          return SavedStateBase.EMPTY;
        }
        throw new IllegalStateException("superState must be null");
      default:
        return new SavedState2(parcel, null);
    }
  }
}
