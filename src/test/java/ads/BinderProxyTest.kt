/*
 * Points each binder proxy at an in-process Binder that reads the transaction back and logs it as
 * its code followed by the decoded arguments, so one list comparison checks both codes and
 * argument order. A second test decodes a hand-written safe parcel.
 */
package ads

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import dynamite.loader.DynamiteLoader
import dynamite.loader.DynamiteLoaderV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BinderProxyTest {
    /**
     * Every fake remote replies with this binder, so each proxy's return value can be unwrapped
     * back to the string module.
     */
    private val answer = ObjectWrapper.wrap("module").asBinder()

    /** Checks the token, reads the arguments in the order the code expects, replies with [answer]. */
    private inner class Remote(private val descriptor: String) : Binder() {
        val calls = mutableListOf<String>()

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // Throws if the proxy wrote a different interface token from the descriptor this
            // remote was made with.
            data.enforceInterface(descriptor)
            fun wrapped() = ObjectWrapper.unwrap<String>(IObjectWrapper.Stub.asInterface(data.readStrongBinder()))
            val args = mutableListOf<Any?>(wrapped())
            // Reads follow the write order. Every code except 1 carries a string and an int after
            // the first wrapper, code 7 adds a long, and code 8 or any V2 descriptor ends with a
            // second wrapper.
            if (code != 1) args.addAll(listOf(data.readString(), data.readInt()))
            if (code == 7) args.add(data.readLong())
            if (code == 8 || descriptor.endsWith("V2")) args.add(wrapped())
            calls += "$code $args"
            reply!!.writeNoException()
            reply.writeStrongBinder(answer)
            return true
        }
    }

    @Test
    fun proxiesSendCodeAndArgumentsInOrder() {
        val a = ObjectWrapper.wrap("a") as ObjectWrapper<*>
        val b = ObjectWrapper.wrap("b") as ObjectWrapper<*>
        val v1 = Remote("com.google.android.gms.dynamite.IDynamiteLoader")
        DynamiteLoader(v1).run {
            listOf(createModule(a, "m", 5), createModuleWithWrapper(a, "m", 5, b), createModuleLocal(a, "m", 5),
                createModuleWithFlags(a, "m", true, 9L))
        }.forEach { assertEquals("module", ObjectWrapper.unwrap<String>(it)) }
        // createModuleWithFlags sent its true flag as the int 1, followed by its long 9, which
        // gives 7 [a, m, 1, 9].
        assertEquals(listOf("2 [a, m, 5]", "8 [a, m, 5, b]", "4 [a, m, 5]", "7 [a, m, 1, 9]"), v1.calls)

        val v2 = Remote("com.google.android.gms.dynamite.IDynamiteLoaderV2")
        DynamiteLoaderV2(v2).run { listOf(createModuleV2(a, "m", 5, b), createLocalModuleV2(a, "m", 5, b)) }
            .forEach { assertEquals("module", ObjectWrapper.unwrap<String>(it)) }
        // Both V2 calls read the trailing wrapper b because the descriptor ends with V2, not
        // because of their codes.
        assertEquals(listOf("2 [a, m, 5, b]", "3 [a, m, 5, b]"), v2.calls)

        val overlay = Remote("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator")
        assertSame(answer, AdOverlayCreatorProxy(overlay).createAdOverlay(a))
        assertEquals(listOf("1 [a]"), overlay.calls)
    }

    @Test
    fun versionInfoDecodesFromASafeParcelSkippingUnknownFields() {
        val parcel = Parcel.obtain()
        val header = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeString(parcel, 2, "afma", false)
        SafeParcelWriter.writeInt(parcel, 3, 11)
        // Field 9 sits among the known fields, so decoding must skip it and still read fields 4 to
        // 6.
        SafeParcelWriter.writeLong(parcel, 9, 77L)
        SafeParcelWriter.writeInt(parcel, 4, 22)
        SafeParcelWriter.writeBoolean(parcel, 5, true)
        SafeParcelWriter.writeBoolean(parcel, 6, false)
        SafeParcelWriter.finishObjectHeader(parcel, header)
        parcel.setDataPosition(0)
        val p = VersionInfoParcelCreator().createFromParcel(parcel) as VersionInfoParcel
        assertEquals(listOf<Any>("afma", 11, 22, true, false),
            listOf(p.afmaVersion, p.buddyApkVersion, p.clientJarVersion, p.isClientJar, p.isLiteSdk))
        // Decoding must consume the whole object, the skipped field included.
        assertEquals(parcel.dataSize(), parcel.dataPosition())
    }
}
