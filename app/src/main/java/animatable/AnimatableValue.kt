package animatable

import com.airbnb.lottie.value.Keyframe

/** Keyframes parsed by PrefsUtils' parse*Value functions (Lottie's own AnimatableValue is an interface). */
class AnimatableValue(val keyframes: List<Keyframe<Any?>>)
