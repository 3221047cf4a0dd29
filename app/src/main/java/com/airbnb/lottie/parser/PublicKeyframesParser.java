package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.List;

/**
 * Lottie's keyframe parser is package-private; this class, in Lottie's package, hands PrefsUtils'
 * parse*Value functions on to it. The value parser (one of Lottie's public parsers, such as
 * FloatParser.INSTANCE) is taken as an Object because its interface type is package-private too.
 */
public final class PublicKeyframesParser {
    /**
     * Static forwarding only, so the class is never instantiated.
     */
    private PublicKeyframesParser() {
    }

    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale,
                                              Object valueParser, boolean multiDimensional) throws IOException {
        // Unchecked cast. A non-ValueParser fails here with ClassCastException, but a wrong T only
        // fails where a keyframe value is read.
        @SuppressWarnings("unchecked")
        ValueParser<T> parser = (ValueParser<T>) valueParser;
        // scale and multiDimensional are passed on unchanged.
        return KeyframesParser.parse(reader, composition, scale, parser, multiDimensional);
    }
}
