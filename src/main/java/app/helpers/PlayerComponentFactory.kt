package app.helpers

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.mine.vip.service.VipServiceQa
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import formats.FormatParser
import layer.AnimatorLayer
import org.xmlpull.v1.XmlSerializer
import parsing.Parser
import parsing.ParserFactory
import selection.TrackPicker
import util.Listeners
import util.Platform
import util.Preconditions
import view.callback.ViewPairDataCallback
import java.io.IOException

class PlayerComponentFactory() : Interpolator, ViewPairDataCallback<Any>, ParserFactory,
    MediaCodecUtil.OooOO0_2<Any?>,
    com.google.android.exoplayer2.OooOOO0_2.OooO00o_2<com.google.android.exoplayer2.OooOOO0_2>,
    Listeners.Listener<Any?> {

    /**
     * The arguments of both secondary constructors are ignored.
     */
    constructor(source: ComponentSource?) : this()

    constructor(callback: AnimatorLayer.LayerCallback?, name: String?, timeMs: Long, durationMs: Long) : this()

    override fun getInterpolation(v: Float): Float {
        return Transition.OooO0oo(v)
    }

    fun createParsers(): Array<Parser> {
        return arrayOf<Parser>(FormatParser())
    }

    override fun createParsers(uri: Uri?, map: Map<*, *>?): Array<Parser> {
        return createParsers()
    }

    override fun onViewPairWithData(view1: View, view2: View, data: Any) {
        val qa = data as VipServiceQa
        val context = view1.context
        val builder = IntentBuilder(context)
        builder.put("ahzy_vip_service_qa", qa)
        IntentBuilder.start(builder, AhzyVipServiceQaFragment::class.java)
    }

    // Ranks OMX.google / c2.android decoders first and, below API 26, the MTK raw decoder last.
    override fun OooO0OO(codec: Any?): Int {
        val info = codec as com.google.android.exoplayer2.mediacodec.OooO0o_2
        val name = info.OooO00o_5
        // Example: a name starting "c2.android" scores 1, another vendor's decoder 0, and
        // "OMX.MTK.AUDIO.DECODER.RAW" -1 only when SDK_INT is below 26.
        return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (Platform.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
        } else 1
    }

    override fun OooO0Oo(bundle: Bundle): com.google.android.exoplayer2.OooOOO0_2 {
        val groupIndex = bundle.getInt(TrackPicker.TrackChoice.KEY_GROUP_INDEX, -1)
        val tracks = bundle.getIntArray(TrackPicker.TrackChoice.KEY_TRACKS)
        val type = bundle.getInt(TrackPicker.TrackChoice.KEY_TYPE, -1)
        // A missing group index or type reads as -1 and fails here; a missing tracks array fails
        // at the !! below with NullPointerException.
        Preconditions.checkArgument(groupIndex >= 0 && type >= 0)
        return TrackPicker.TrackChoice(groupIndex, type, tracks!!)
    }

    /**
     * Calls the three initialization callbacks in this fixed order.
     */
    override fun invoke(listener: Any?) {
        val layer = listener as AnimatorLayer
        layer.onInitialized()
        layer.onInitializedWithTimes()
        layer.onComponentInitialized()
    }

    companion object {

        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun unsupportedFlowOperation(): KotlinNothingValueException {
            // noImpl returns Nothing, so this return is never reached; it only satisfies the
            // declared type.
            kotlinx.coroutines.flow.noImpl()
            return KotlinNothingValueException()
        }

        @JvmStatic
        fun concatParts(first: String, firstNumber: Int, second: String?, secondNumber: Int): String {
            // A null second is appended as "null". Example: ("a", 1, "b", 2) gives "a1b2".
            return StringBuilder(first).append(firstNumber).append(second).append(secondNumber).toString()
        }

        @JvmStatic
        fun concat(first: String?, second: String?): String {
            // Null operands become "null": concat(null, "x") is "nullx".
            return first + second
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeTextAndEndTag(text: String?, serializer: XmlSerializer, namespace: String?, name: String?) {
            // A null text is written as the string "null".
            serializer.text(text.toString())
            serializer.endTag(namespace, name)
        }

        @JvmStatic
        fun hashCombine(value: String, offset: Int, factor: Int): Int {
            // Int arithmetic wraps on overflow. Example: "a" hashes to 97, so ("a", 1, 31) gives
            // (97 + 1) * 31 = 3038.
            return (value.hashCode() + offset) * factor
        }

        @JvmStatic
        fun requireNull(value: Any?) {
            // Passes only for null; any other value throws.
            if (value != null) {
                throw ClassCastException()
            }
        }

    }
}
