/*
 * encode writes each value recursively into an in-memory stream, and decode reads it back from the
 * buffer's current position. Both follow the same tag-then-payload order.
 */
package codecs;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The message codec of the channels: lists, strings, numbers, booleans and null, each written as a
 * type byte followed by its value. A null buffer (no reply) decodes to null.
 */
public final class CodecProvider {
    private static final CodecProvider CODEC = new CodecProvider();
    /**
     * write and read both switch on these exact byte values, so changing one makes earlier encoded
     * bytes decode wrongly.
     */
    private static final byte NULL = 0, TRUE = 1, FALSE = 2, INT = 3, LONG = 4, DOUBLE = 5, STRING = 6, LIST = 7;

    public static CodecProvider codec() {
        return CODEC;
    }

    public ByteBuffer encode(Object message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes), message);
        } catch (IOException e) {
            // The stream only writes to memory, so IOException is declared but is rethrown
            // unchecked to keep encode free of checked exceptions.
            throw new UncheckedIOException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    private static void write(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof Boolean) {
            // A boolean is its tag alone, with no payload byte.
            out.writeByte((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Number) {
            out.writeByte(DOUBLE);
            out.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String) {
            byte[] text = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.writeByte(STRING);
            // The length counts UTF-8 bytes, not characters. For "é" the bytes are tag 6, the int
            // 2, then two bytes.
            out.writeInt(text.length);
            out.write(text);
        } else if (value instanceof List) {
            out.writeByte(LIST);
            out.writeInt(((List<?>) value).size());
            for (Object item : (List<?>) value) {
                write(out, item);
            }
        } else {
            // Maps and any other types are rejected, and inside a list this aborts the whole
            // encode.
            throw new IllegalArgumentException("Unsupported value: " + value.getClass().getName());
        }
    }

    public Object decode(ByteBuffer message) {
        // Only a null buffer means no reply. An empty non-null buffer reaches read, and its get
        // throws BufferUnderflowException.
        return message == null ? null : read(message);
    }

    private static Object read(ByteBuffer in) {
        // Each get advances the buffer's position, so decoding the same buffer twice needs a
        // rewind first.
        byte type = in.get();
        switch (type) {
            case NULL: return null;
            case TRUE: return true;
            case FALSE: return false;
            case INT: return in.getInt();
            case LONG: return in.getLong();
            case DOUBLE: return in.getDouble();
            case STRING:
                byte[] text = new byte[in.getInt()];
                in.get(text);
                return new String(text, StandardCharsets.UTF_8);
            case LIST:
                int size = in.getInt();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(read(in));
                }
                return list;
            default:
                throw new IllegalArgumentException("Unknown type " + type);
        }
    }
}
