package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Label of a three-way setting for the subtitle and audio screen: kind 0 an {@link AfrMode}, kind
 * 1 a {@link DecoderMode}; the three labels are in the constants' order.
 */
public final class ChoiceAction implements Function1 {
    public final int kind;
    public final String first;
    public final String second;
    public final String third;

    public ChoiceAction(int kind, String first, String second, String third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        int ordinal;
        switch (kind) {
            case 0:
                ordinal = ((AfrMode) value).ordinal();
                break;
            case 1:
                ordinal = ((DecoderMode) value).ordinal();
                break;
            default:
                throw new IllegalStateException("ChoiceAction kind " + kind);
        }
        return ordinal == 0 ? first : ordinal == 1 ? second : third;
    }
}
