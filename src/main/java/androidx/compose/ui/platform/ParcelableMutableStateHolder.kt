/*
 * Wraps a snapshot mutable state so its current value and equality policy can be written to and
 * restored from an Android Parcel. Writing stores the value, then an int code for the policy. The
 * private constructor reads them back in that same order and builds a fresh mutable state from
 * them. The CREATOR lets the platform rebuild instances, passing a class loader when it has one.
 */
package androidx.compose.ui.platform

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState

class ParcelableMutableStateHolder : Parcelable {

    val state: SnapshotMutableState<*>

    constructor(state: SnapshotMutableState<*>) {
        this.state = state
    }

    private constructor(parcel: Parcel, loader: ClassLoader?) {
        // A null loader, as from the one-argument createFromParcel, falls back to this class's own
        // loader for reading the value.
        val value = parcel.readValue(loader ?: this::class.java.classLoader)
        // An unknown code throws rather than guessing a policy.
        val policy = when (val policyInt = parcel.readInt()) {
            PolicyNeverEquals -> neverEqualPolicy<Any?>()
            PolicyStructuralEquality -> structuralEqualityPolicy<Any?>()
            PolicyReferentialEquality -> referentialEqualityPolicy<Any?>()
            else -> error("Restored an incorrect MutableState policy $policyInt")
        }
        state = mutableStateOf(value, policy) as SnapshotMutableState<Any?>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeValue(state.value)
            // Only the three known policies map to codes. For example, a structural policy is
            // written as 1 and read back as structuralEqualityPolicy; any other policy throws.
            val policyToWrite = when (state.policy) {
                neverEqualPolicy<Any?>() -> PolicyNeverEquals
                structuralEqualityPolicy<Any?>() -> PolicyStructuralEquality
                referentialEqualityPolicy<Any?>() -> PolicyReferentialEquality
                else -> error("Only known types of MutableState's SnapshotMutationPolicy" +
                    " are supported")
            }
            writeInt(policyToWrite)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableMutableStateHolder> =
            object : Parcelable.ClassLoaderCreator<ParcelableMutableStateHolder> {
                override fun createFromParcel(
                    parcel: Parcel,
                    loader: ClassLoader
                ): ParcelableMutableStateHolder = ParcelableMutableStateHolder(parcel, loader)

                override fun createFromParcel(parcel: Parcel): ParcelableMutableStateHolder =
                    ParcelableMutableStateHolder(parcel, null)

                override fun newArray(size: Int): Array<ParcelableMutableStateHolder?> =
                    Array(size) { null }
            }

        private const val PolicyNeverEquals = 0
        private const val PolicyStructuralEquality = 1
        private const val PolicyReferentialEquality = 2
    }
}
