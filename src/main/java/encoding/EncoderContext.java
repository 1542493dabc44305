package encoding;

/** The output an encoder writes a value to. */
public interface EncoderContext {
}
