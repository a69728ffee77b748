/*
 * Converts text-styling values into plain forms for saving. Single-field wrappers return their raw
 * value. Compound values become lists from ListFactory.listOf, where each element is passed to
 * Serializers.serialize with a serializer constant matching its type and the same context. Values
 * equal to a fixed marker, or null where checked, become Boolean.FALSE instead of a list. Kinds 27
 * and 28 take an Integer or a selection delegate as the first argument in place of a context. The
 * position of each element in these lists is the saved layout.
 */
package unnamed;

import com.renrelio.app.data.models.Job;

import java.util.ArrayList;
import java.util.List;

/**
 * Each kind serializes one value type. Callers must pass the argument types that kind casts to, or
 * a ClassCastException is thrown. Kind 28 and above fall to the SelectionRegistrarImpl case.
 */
public final class ValueSerializer implements ComposeLambda {
    /**
     * Fixed at construction; it picks the branch invoke takes and therefore the argument types
     * invoke casts to.
     */
    public final byte kind;

    public ValueSerializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Object result = null;
        // Counter used only by the locale-list loop in kind 10.
        int i = 0;
        switch (kind) {
            // Kinds 0 to 4 cast the first argument to the context and return the wrapper's value
            // field directly.
            case 0:
                SerializerContext ContextReference = (SerializerContext) obj;
                return ((RangeValue) obj2).value;
            case 1:
                SerializerContext ContextReference2 = (SerializerContext) obj;
                return ((SizeValue) obj2).value;
            case 2:
                SerializerContext ContextReference3 = (SerializerContext) obj;
                return ((WeightValue) obj2).value;
            case 3:
                SerializerContext ContextReference4 = (SerializerContext) obj;
                return ((AlphaValue) obj2).value;
            case 4:
                SerializerContext ContextReference5 = (SerializerContext) obj;
                return ((BetaValue) obj2).value;
            case 5:
                SerializerContext ContextReference6 = (SerializerContext) obj;
                ColorLuminance colorLuminance = (ColorLuminance) obj2;
                long j = ColorLuminance.UNSET;
                // A null luminance, or one equal to UNSET, gives Boolean.FALSE; otherwise the list
                // holds valueOf of the packed value and its unit serialized as a ColorValue.
                if ((colorLuminance != null ? ColorLuminance.isSame(colorLuminance.packed, j) : false) != false) {
                    return Boolean.FALSE;
                }
                Object[] objArr = new Object[2];
                objArr[0] = ColorLuminance.valueOf(colorLuminance.packed);
                objArr[1] = Serializers.serialize(new ColorValue(ColorLuminance.unitOf(colorLuminance.packed)), Serializers.COLOR_VALUE, ContextReference6);
                return ListFactory.listOf(objArr);
            case 6:
                Object[] objArr2 = new Object[2];
                SerializerContext ContextReference7 = (SerializerContext) obj;
                ClickableValue clickableValue = (ClickableValue) obj2;
                // The tag is stored as it is; only the styles go through the CLICKABLE serializer.
                objArr2[0] = clickableValue.tag;
                objArr2[1] = Serializers.serialize(clickableValue.styles, Serializers.CLICKABLE, ContextReference7);
                return ListFactory.listOf(objArr2);
            case 7:
                SerializerContext ContextReference8 = (SerializerContext) obj;
                long j2 = ((ColorValue) obj2).packed;
                // The packed value maps to 0 or 1 when it equals the first or second fixed
                // constant; any other value gives Boolean.FALSE.
                return ColorValue.isSame(j2, 8589934592L) ? Integer.valueOf(0)
                        : ColorValue.isSame(j2, 4294967296L) ? Integer.valueOf(1) : Boolean.FALSE;
            case 8:
                SerializerContext ContextReference9 = (SerializerContext) obj;
                OffsetValue offsetValue = (OffsetValue) obj2;
                // Null or the fixed constant gives Boolean.FALSE; otherwise the high and low 32
                // bits are read as floats, so packed 0x3F80000040000000 gives [1.0, 2.0].
                return (offsetValue != null ? OffsetValue.isSame(offsetValue.packed, 9205357640488583168L) : false) ? Boolean.FALSE
                        : ListFactory.listOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offsetValue.packed >> 32))),
                        Float.valueOf(Float.intBitsToFloat((int) (offsetValue.packed & 4294967295L)))});
            case 9:
                SerializerContext ContextReference10 = (SerializerContext) obj;
                AnnotatedValue annotatedValue = (AnnotatedValue) obj2;
                Object obj3 = annotatedValue.item;
                ElementKind elementKind;
                // The item's runtime type picks an ElementKind; a type outside the seven listed
                // throws UnsupportedOperationException.
                if (obj3 instanceof ParagraphValue) {
                    elementKind = ElementKind.Paragraph;
                } else if (obj3 instanceof SpanValue) {
                    elementKind = ElementKind.Span;
                } else if (obj3 instanceof VerbatimValue) {
                    elementKind = ElementKind.VerbatimTts;
                } else if (obj3 instanceof UrlValue) {
                    elementKind = ElementKind.Url;
                } else if (obj3 instanceof LinkValue) {
                    elementKind = ElementKind.Link;
                } else if (obj3 instanceof ClickableValue) {
                    elementKind = ElementKind.Clickable;
                } else {
                    if (!(obj3 instanceof StringValue)) {
                        throw new UnsupportedOperationException();
                    }
                    elementKind = ElementKind.String;
                }
                Object itemValue;
                // This switch depends on the ElementKind ordinals following the order assigned
                // above, from Paragraph as 0 through String as 6; each case casts to the matching
                // type, so reordering the enum would break those casts.
                switch (elementKind.ordinal()) {
                    case 0:
                        obj3.getClass();
                        itemValue = Serializers.serialize((ParagraphValue) obj3, Serializers.PARAGRAPH, ContextReference10);
                        break;
                    case 1:
                        obj3.getClass();
                        itemValue = Serializers.serialize((SpanValue) obj3, Serializers.SPAN, ContextReference10);
                        break;
                    case 2:
                        obj3.getClass();
                        itemValue = Serializers.serialize((VerbatimValue) obj3, Serializers.VERBATIM, ContextReference10);
                        break;
                    case 3:
                        obj3.getClass();
                        itemValue = Serializers.serialize((UrlValue) obj3, Serializers.URL, ContextReference10);
                        break;
                    case 4:
                        obj3.getClass();
                        itemValue = Serializers.serialize((LinkValue) obj3, Serializers.LINK, ContextReference10);
                        break;
                    case 5:
                        obj3.getClass();
                        itemValue = Serializers.serialize((ClickableValue) obj3, Serializers.CLICKABLE_VALUE, ContextReference10);
                        break;
                    case 6:
                        obj3.getClass();
                        // String items are stored raw, without a serializer.
                        itemValue = ((StringValue) obj3).value;
                        break;
                    default:
                        // The default branch calls ErrorUtils.unreachable and, if that call
                        // returns, yields null.
                        ErrorUtils.unreachable();
                        return result;
                }
                // Each annotation becomes five elements: the kind, the converted item, start, end
                // and tag.
                result = ListFactory.listOf(elementKind, itemValue, annotatedValue.start, annotatedValue.end, annotatedValue.tag);
                return result;
            case 10:
                SerializerContext ContextReference11 = (SerializerContext) obj;
                List list = ((LocaleItem) obj2).locales;
                // The output keeps the input order and size, with each locale serialized using
                // LOCALE; an empty locale list yields an empty ArrayList.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                while (i < size) {
                    arrayList.add(Serializers.serialize((LocaleValue) list.get(i), Serializers.LOCALE, ContextReference11));
                    i++;
                }
                return arrayList;
            case 11:
                SerializerContext ContextReference12 = (SerializerContext) obj;
                // A single locale is saved as its language tag string.
                return ((LocaleValue) obj2).locale.toLanguageTag();
            case 12:
                Object[] objArr3 = new Object[3];
                SerializerContext ContextReference13 = (SerializerContext) obj;
                SpacingValue spacingValue = (SpacingValue) obj2;
                // Each spacing field is wrapped in its own value type before serialization, so the
                // three entries go through FLOAT, INT and INT2.
                objArr3[0] = Serializers.serialize(new FloatValue(spacingValue.size), Serializers.FLOAT, ContextReference13);
                objArr3[1] = Serializers.serialize(new IntValue(spacingValue.alignment), Serializers.INT, ContextReference13);
                objArr3[2] = Serializers.serialize(new IntValue2(spacingValue.trim), Serializers.INT2, ContextReference13);
                return ListFactory.listOf(objArr3);
            case 13:
                SerializerContext ContextReference14 = (SerializerContext) obj;
                // Kinds 13 to 16 unwrap single values in the same way as kinds 0 to 4.
                return ((FloatValue) obj2).value;
            case 14:
                SerializerContext ContextReference15 = (SerializerContext) obj;
                return ((IntValue) obj2).value;
            case 15:
                SerializerContext ContextReference16 = (SerializerContext) obj;
                return ((IntValue2) obj2).value;
            case 16:
                SerializerContext ContextReference17 = (SerializerContext) obj;
                return ((VerbatimValue) obj2).value;
            case 17:
                Object[] objArr4 = new Object[9];
                SerializerContext ContextReference18 = (SerializerContext) obj;
                ParagraphValue paragraphValue = (ParagraphValue) obj2;
                // The nine slots are range, size, luminance, flags, indent, spacing, secondary
                // size, weight and extras; scalar fields are wrapped first so that each uses its
                // own serializer.
                objArr4[0] = Serializers.serialize(new RangeValue(paragraphValue.range), Serializers.INDEX, ContextReference18);
                objArr4[1] = Serializers.serialize(new SizeValue(paragraphValue.size), Serializers.COUNT, ContextReference18);
                objArr4[2] = Serializers.serialize(new ColorLuminance(paragraphValue.luminance), Serializers.COLOR_LUMINANCE, ContextReference18);
                FlagsValue flags = paragraphValue.flags;
                FlagsValue defaultFlags = FlagsValue.DEFAULT;
                objArr4[3] = Serializers.serialize(flags, Serializers.FLAGS, ContextReference18);
                objArr4[4] = Serializers.serialize(paragraphValue.indent, BackgroundModifier.INDENT, ContextReference18);
                SpacingValue spacing = paragraphValue.spacing;
                SpacingValue defaultSpacing = SpacingValue.DEFAULT;
                objArr4[5] = Serializers.serialize(spacing, Serializers.SPACING, ContextReference18);
                // Secondary size and extras use serializer constants held on BackgroundModifier
                // rather than on Serializers.
                objArr4[6] = Serializers.serialize(new SizeValue2(paragraphValue.secondarySize), BackgroundModifier.SECONDARY_SIZE, ContextReference18);
                objArr4[7] = Serializers.serialize(new WeightValue(paragraphValue.weight), Serializers.SIZE, ContextReference18);
                objArr4[8] = Serializers.serialize(paragraphValue.extras, BackgroundModifier.PARAGRAPH_EXTRAS, ContextReference18);
                return ListFactory.listOf(objArr4);
            case 18:
                SerializerContext ContextReference19 = (SerializerContext) obj;
                return ((UrlValue) obj2).value;
            case 19:
                Object[] objArr5 = new Object[14];
                SerializerContext ContextReference20 = (SerializerContext) obj;
                SpanValue spanValue = (SpanValue) obj2;
                // All fourteen entries are computed before the array is filled, so the slot order
                // below, not the order of the calls, fixes the layout.
                long jB2 = spanValue.colorSource.color();
                MappedSerializerType colorSerializer = Serializers.COLOR;
                // Color and background both wrap their longs in Color and share the COLOR
                // serializer.
                Object objSerialize = Serializers.serialize(new Color(jB2), colorSerializer, ContextReference20);
                long j6 = spanValue.size;
                MappedSerializerType luminanceSerializer = Serializers.COLOR_LUMINANCE;
                Object objSize = Serializers.serialize(new ColorLuminance(j6), luminanceSerializer, ContextReference20);
                FontSpec fontSpec = spanValue.fontSpec;
                FontSpec defaultFontSpec = FontSpec.DEFAULT;
                Object objFontSpec = Serializers.serialize(fontSpec, Serializers.FONT_SPEC, ContextReference20);
                Object objStyle = Serializers.serialize(spanValue.style, Serializers.STYLE, ContextReference20);
                Object objSynthesis = Serializers.serialize(spanValue.synthesis, Serializers.SYNTHESIS, ContextReference20);
                Integer unset = -1;
                String settings = spanValue.settings;
                // Spacing, like size above, wraps its long in ColorLuminance and uses the
                // luminance serializer.
                Object objSpacing = Serializers.serialize(new ColorLuminance(spanValue.spacing), luminanceSerializer, ContextReference20);
                Object objShift = Serializers.serialize(spanValue.shift, Serializers.SHIFT, ContextReference20);
                Object objTransform = Serializers.serialize(spanValue.transform, Serializers.TRANSFORM, ContextReference20);
                LocaleItem locales = spanValue.locales;
                LocaleItem defaultLocales = LocaleItem.DEFAULT;
                Object objLocales = Serializers.serialize(locales, Serializers.LOCALE_LIST, ContextReference20);
                Object objBackground = Serializers.serialize(new Color(spanValue.background), colorSerializer, ContextReference20);
                Object objDecoration = Serializers.serialize(spanValue.decoration, Serializers.DECORATION, ContextReference20);
                ShadowValue shadow = spanValue.shadow;
                ShadowValue defaultShadow = ShadowValue.DEFAULT;
                Object objShadow = Serializers.serialize(shadow, Serializers.SHADOW, ContextReference20);
                objArr5[0] = objSerialize;
                objArr5[1] = objSize;
                objArr5[2] = objFontSpec;
                objArr5[3] = objStyle;
                objArr5[4] = objSynthesis;
                // Slot 5 always holds -1, and slot 6 holds the settings string unconverted;
                // neither goes through a serializer.
                objArr5[5] = unset;
                objArr5[6] = settings;
                objArr5[7] = objSpacing;
                objArr5[8] = objShift;
                objArr5[9] = objTransform;
                objArr5[10] = objLocales;
                objArr5[11] = objBackground;
                objArr5[12] = objDecoration;
                objArr5[13] = objShadow;
                return ListFactory.listOf(objArr5);
            case 20:
                Object[] objArr6 = new Object[4];
                SerializerContext ContextReference21 = (SerializerContext) obj;
                RangeItem rangeItem = (RangeItem) obj2;
                SpanValue normal = rangeItem.normal;
                SerializerType spanSerializer = Serializers.SPAN;
                // The normal, focused, hovered and pressed styles are saved in that order, all
                // with the same SPAN serializer.
                objArr6[0] = Serializers.serialize(normal, spanSerializer, ContextReference21);
                objArr6[1] = Serializers.serialize(rangeItem.focused, spanSerializer, ContextReference21);
                objArr6[2] = Serializers.serialize(rangeItem.hovered, spanSerializer, ContextReference21);
                objArr6[3] = Serializers.serialize(rangeItem.pressed, spanSerializer, ContextReference21);
                return ListFactory.listOf(objArr6);
            case 21:
                Object[] objArr7 = new Object[2];
                SerializerContext ContextReference22 = (SerializerContext) obj;
                TagValue tagValue = (TagValue) obj2;
                objArr7[0] = tagValue.text;
                SerializerType serializerType = Serializers.DEFAULT;
                // The text stays raw, while the tag is wrapped in LanguageTag and serialized.
                objArr7[1] = Serializers.serialize(new LanguageTag(tagValue.tag), BackgroundModifier.LANGUAGE_TAG, ContextReference22);
                return ListFactory.listOf(objArr7);
            case 22:
                SerializerContext ContextReference23 = (SerializerContext) obj;
                return ((LanguageTag) obj2).value;
            case 23:
                SerializerContext ContextReference24 = (SerializerContext) obj;
                return ((SizeValue2) obj2).value;
            case 24:
                Object[] objArr8 = new Object[2];
                SerializerContext ContextReference25 = (SerializerContext) obj;
                IndexedValue indexedValue = (IndexedValue) obj2;
                // The mode is wrapped and serialized; enabled is stored as it is.
                objArr8[0] = Serializers.serialize(new IndexValue2(indexedValue.mode), BackgroundModifier.INDEX_VALUE, ContextReference25);
                objArr8[1] = indexedValue.enabled;
                return ListFactory.listOf(objArr8);
            case 25:
                SerializerContext ContextReference26 = (SerializerContext) obj;
                return ((IndexValue2) obj2).value;
            case 26:
                SerializerContext ContextReference27 = (SerializerContext) obj;
                // Saves the counter's value as read at the time of the call.
                return ((CounterState) obj2).value.read();
            case 27:
                ((Integer) obj).intValue();
                return ((Job) obj2).getId();
            case 28:
                // Kind 28 takes a selection delegate and a Boolean instead of a context and a
                // value.
                MultiWidgetSelectionDelegate selectable = (MultiWidgetSelectionDelegate) obj;
                boolean invert = ((Boolean) obj2).booleanValue();
                // A null select-all selection returns null; with invert true, a new Selection
                // swaps start and end and passes true, so start a and end b becomes start b and
                // end a; otherwise the same instance is returned.
                Selection selection = selectable.getSelectAllSelection();
                if (selection != null) {
                    result = invert ? new Selection(selection.end, selection.start, true) : selection;
                }
                return result;
            default:
                SerializerContext ContextReference28 = (SerializerContext) obj;
                // Any kind above 28, and any negative kind byte, lands here and returns the
                // registrar's current incrementId value.
                return ((SelectionRegistrarImpl) obj2).incrementId.get();
        }
    }
}
