/*
 * Implements one Action whose behaviour is picked by the opcode given at construction; invoke
 * switches on it and returns UnitMarker.INSTANCE for every writing opcode. Opcodes 0 to 22 write
 * text, separators and directives into a Writer or Element, and many nest further OpcodeWriter
 * instances inside writeSequence, withBlock and writeNamed calls, so the values form a tree rooted
 * at opcode 5 that writes separators, a time of day and a zone. Opcodes 23 to 28 and the default
 * branch convert between Float, Integer, Scalar, IntBox, LongBox and PairBox. Each branch casts
 * its argument, so a value of the wrong type throws ClassCastException.
 */
package app.core;

public final class OpcodeWriter implements Action
{
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls through to the default branch.
     */
    public final int opcode;

    @Override
    public final Object invoke(Object obj)
    {
        final UnitMarker unit = UnitMarker.INSTANCE;

        switch (opcode)
        {
            // Begins a writer block and passes opcode 2, which calls Writer.end, as the block's
            // action.
            case 0:
            {
                Writer seq = (Writer) obj;
                Writer.begin(seq);
                AtomicHelperBase.withBlock(seq, new OpcodeWriter(2));
                return unit;
            }

            // Writes ':' and then ends the writer.
            case 1:
            {
                Writer seq = (Writer) obj;
                AtomicHelperBase.writeChar(seq, ':');
                Writer.end(seq);
                return unit;
            }

            case 2:
            {
                Writer.end((Writer) obj);
                return unit;
            }

            case 3:
            {
                ((Writer) obj).write("z");
                return unit;
            }

            case 4:
            {
                AtomicHelperBase.writeNamed((Writer) obj, "Z", new ActionDispatcher6(26));
                return unit;
            }

            case 5:
            {
                // Emits its parts in this fixed order, each writeSequence taking an action array
                // and a following action: [14] with 19, a ModeKey(1) mutation, [20] with 21, [22]
                // with 6, [7] with 8, [9] with 10, then a space, hours, ':', minutes, the ':0'
                // name with opcode 15, a space, and [16, 17] with 18.
                Element element = (Element) obj;

                AtomicHelperBase.writeSequence(
                        element,
                        new Action[] { new OpcodeWriter(14) },
                        new OpcodeWriter(19)
                );

                element.apply(
                        new Mutation(
                                new ModeKey(1)
                        )
                );

                AtomicHelperBase.writeSequence(
                        element,
                        new Action[] { new OpcodeWriter(20) },
                        new OpcodeWriter(21)
                );

                AtomicHelperBase.writeSequence(
                        element,
                        new Action[] { new OpcodeWriter(22) },
                        new OpcodeWriter(6)
                );

                AtomicHelperBase.writeSequence(
                        element,
                        new Action[] { new OpcodeWriter(7) },
                        new OpcodeWriter(8)
                );

                AtomicHelperBase.writeSequence(
                        element,
                        new Action[] { new OpcodeWriter(9) },
                        new OpcodeWriter(10)
                );

                AtomicHelperBase.writeChar(element, ' ');
                TimeWriter.writeHours(element);
                AtomicHelperBase.writeChar(element, ':');
                TimeWriter.writeMinutes(element);

                // Opcode 15 writes ':' followed by the seconds.
                AtomicHelperBase.writeNamed(
                        element,
                        ":0",
                        new OpcodeWriter(15)
                );

                element.write(" ");

                // Opcodes 16 and 17 write "UT" and "Z"; opcode 18 writes the name "GMT" paired
                // with the pattern written by opcode 13.
                AtomicHelperBase.writeSequence(
                        element,
                        new Action[] {
                                new OpcodeWriter(16),
                                new OpcodeWriter(17)
                        },
                        new OpcodeWriter(18)
                );

                return unit;
            }

            case 6:
            {
                Element element = (Element) obj;
                Attribute param = Attribute.DEFAULT;
                element.getClass();

                element.apply(
                        new Mutation(new AttributeDirective(param))
                );

                return unit;
            }

            case 7:
            {
                AtomicHelperBase.writeChar((Element) obj, '-');
                return unit;
            }

            case 8:
            {
                AtomicHelperBase.writeChar((Element) obj, ' ');
                return unit;
            }

            case 9:
            {
                Element element = (Element) obj;
                element.getClass();

                element.apply(
                        new Mutation(new Marker4())
                );

                return unit;
            }

            case 10:
            {
                Formatter.format((Element) obj);
                return unit;
            }

            case 11:
            {
                AtomicHelperBase.writeChar((Element) obj, ',');
                return unit;
            }

            case 12:
            {
                ((Element) obj).write(", ");
                return unit;
            }

            case 13:
            {
                Element element = (Element) obj;

                // Holder.zone is read anew on each call, so the written pattern reflects whatever
                // Setting it holds at that moment; any other value type fails the cast.
                final Setting value =
                        (Setting) Holder.zone.getValue();

                element.getClass();

                element.writePattern(
                        value.pattern
                );

                return unit;
            }

            case 14:
            {
                Element element = (Element) obj;
                return unit;
            }

            case 15:
            {
                Element element = (Element) obj;

                AtomicHelperBase.writeChar(element, ':');
                TimeWriter.writeSeconds(element);

                return unit;
            }

            case 16:
            {
                ((Element) obj).write("UT");
                return unit;
            }

            case 17:
            {
                ((Element) obj).write("Z");
                return unit;
            }

            case 18:
            {
                AtomicHelperBase.writeNamed(
                        (Element) obj,
                        "GMT",
                        new OpcodeWriter(13)
                );

                return unit;
            }

            case 19:
            {
                Element element = (Element) obj;
                TagKey tagKey = TagKey.DEFAULT;
                element.getClass();

                // Applies a tag directive with the default key, then a sequence of ',' (opcode 11)
                // and ", " (opcode 12).
                element.apply(
                        new Mutation(new TagDirective(tagKey))
                );

                AtomicHelperBase.writeSequence(
                        element,
                        new Action[] { new OpcodeWriter(11) },
                        new OpcodeWriter(12)
                );

                return unit;
            }

            case 20:
            {
                AtomicHelperBase.writeChar((Element) obj, '-');
                return unit;
            }

            case 21:
            {
                AtomicHelperBase.writeChar((Element) obj, ' ');
                return unit;
            }

            case 22:
            {
                Element element = (Element) obj;
                ListenerHolder.attachListener(
                        element
                );

                return unit;
            }

            case 23:
            {
                // Wraps a Float or an Integer argument in a Scalar; opcode 26 does the same for an
                // IntBox.
                float f = ((Float) obj).floatValue();
                return new Scalar(f);
            }

            case 24:
            {
                int i = ((Integer) obj).intValue();
                return new Scalar(i);
            }

            case 25:
            {
                float value = ((Scalar) obj).value;
                // The cast truncates toward zero, e.g. 2.9f gives 2 and -2.9f gives -2; the int is
                // returned boxed as an Integer.
                return (int) value;
            }

            case 26:
            {
                IntBox intBox = (IntBox) obj;
                return new Scalar(intBox.value);
            }

            case 27:
            {
                float value = ((Scalar) obj).value;
                return new IntBox(value);
            }

            case 28:
            {
                LongBox longBox = (LongBox) obj;
                // Shifting by 32 before the int cast keeps the high half, and the mask keeps the
                // low half, e.g. 0x3F80000040000000 unpacks to 1.0f and 2.0f.
                long x = longBox.value;
                // high 32 bits hold the first float, low 32 bits the second
                return new PairBox(
                        Float.intBitsToFloat((int) (x >> 32)),
                        Float.intBitsToFloat((int) (x & 0xFFFFFFFFL))
                );
            }

            // Handles opcode 29 and any unlisted value by packing a PairBox into one long, the
            // inverse of opcode 28.
            default:
            {
                PairBox pair = (PairBox) obj;
                final float first = pair.x;
                final float second = pair.y;
                // Raw bits keep the exact bit pattern of NaN values instead of collapsing them to
                // one canonical NaN.
                long hi = (long) Float.floatToRawIntBits(first) << 32;
                // The mask stops sign extension: for second = -1.0f the bits 0xBF800000 would
                // otherwise widen to 0xFFFFFFFFBF800000 and overwrite the high half holding first.
                long lo = Float.floatToRawIntBits(second) & 0xFFFFFFFFL;
                return new LongBox(hi | lo);
            }
        }
    }

    public OpcodeWriter(int i) {
        this.opcode = i;
    }

}
