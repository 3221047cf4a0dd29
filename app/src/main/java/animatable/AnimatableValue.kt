package animatable

import com.airbnb.lottie.value.Keyframe

/** Keyframes parsed by PrefsUtils' loadBitmap* functions (Lottie's own AnimatableValue is an interface). */
class AnimatableValue(val keyframes: List<Keyframe<Any?>>)
