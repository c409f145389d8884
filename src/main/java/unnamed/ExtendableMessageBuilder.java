/*
 * Builder for a message that keeps an extension field set in its e field, separating that set from
 * other messages while it is written and freezing it on build. ensureMutable and setExtensionField
 * put a fresh set in place before any change. build makes the set immutable before the base build
 * runs. clone delegates to cloneBuilder, and buildPartial delegates to build.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ExtendableMessageBuilder extends ExtendableMessageBase implements ExtensionAccessor {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final GeneratedMessage2 buildPartial() {
        return build();
    }

    @Override
    public final void ensureMutable() {
        super.ensureMutable();
        GeneratedMessage2 generatedmessage2 = this.message;
        // The EMPTY set is left in place; any other set is replaced by the result of its clone(),
        // so later puts go to the replacement.
        if (((gg0) generatedmessage2).e != ExtensionFieldSet.EMPTY) {
            ((gg0) generatedmessage2).e = ((gg0) generatedmessage2).e.clone();
        }
    }

    @Override
    public final gg0 build() {
        // A message that is no longer mutable is returned as is, which skips both the freeze and
        // the base build.
        if (!((gg0) this.message).isMutableMessage()) {
            return (gg0) this.message;
        }
        ((gg0) this.message).e.makeImmutable();
        return (gg0) super.build();
    }

    public final void setExtensionField(ExtensionType extensionType, GeneratedMessage2 generatedmessage2) {
        // This is an identity check: the extension must carry this builder's default message,
        // otherwise the else branch rejects it.
        if (((GeneratedMessage2) extensionType.value) == this.defaultMessage) {
            ensureWritable();
            ExtensionFieldSet extensionfieldset = ((gg0) this.message).e;
            // A set marked immutable is cloned and stored back into the message before the put, so
            // an immutable set is never written in place.
            if (extensionfieldset.immutable) {
                extensionfieldset = extensionfieldset.clone();
                ((gg0) this.message).e = extensionfieldset;
            }
            qz2 extensiondescriptor = (qz2) extensionType.extra;
            FieldJavaType fieldjavatype = extensiondescriptor.item;
            lza fieldtype = fieldjavatype.type;
            if (fieldtype == lza.ENUM) {
                IdGenerator.failIfPresent(generatedmessage2);
                throw null;
            }
            Charset charset = ProtoCharsets.DEFAULT_CHARSET;
            int ordinal = fieldtype.ordinal();
            int matches = 1;
            // only byte arrays for ordinal 6 and any value for ordinal 8 are accepted
            switch (ordinal) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    matches = 0;
                    break;
                case 6:
                    if (((Object) generatedmessage2) instanceof byte[]) {
                        break;
                    }
                default:
                    matches = 0;
                    break;
                case 8:
                    break;
            }
            // Example: a value that is not a byte[] for ordinal 6 falls into default and leaves
            // matches at 0. The resulting message then reports the field number, the field type
            // and the value's class name.
            if (matches == 0) {
                throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n",
                        Integer.valueOf(extensiondescriptor.fieldNumber), fieldjavatype.type, generatedmessage2.getClass().getName()));
            }
            extensionfieldset.map.put(extensiondescriptor, generatedmessage2);
        } else {
            Preconditions2.throwIllegalArgument("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    public ExtendableMessageBuilder(GeneratedMessage2 generatedmessage2) {
        super(generatedmessage2);
    }
}
