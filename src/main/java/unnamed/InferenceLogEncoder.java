/*
 * Stateless singleton that writes the three fields of an InferenceRecord to a ValueWriter. Each
 * field goes under its own EncodedField descriptor, whose name is paired with an unmodifiable
 * single-entry map from MessageDefinition to a FactoryDescriptor numbered 1, 2 or 3.
 */
package unnamed;

import java.io.IOException;

public final class InferenceLogEncoder implements ResultCallback3 {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    public static final EncodedField INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = new EncodedField("inferenceCommonLogEvent", ConfigMaps.unmodifiableCopy(ConfigMaps.singletonEntryMap(MessageDefinition.class, new FactoryDescriptor(1))));
    public static final EncodedField IMAGE_INFO_DESCRIPTOR = new EncodedField("imageInfo", ConfigMaps.unmodifiableCopy(ConfigMaps.singletonEntryMap(MessageDefinition.class, new FactoryDescriptor(2))));
    public static final EncodedField RECOGNIZER_OPTIONS_DESCRIPTOR = new EncodedField("recognizerOptions", ConfigMaps.unmodifiableCopy(ConfigMaps.singletonEntryMap(MessageDefinition.class, new FactoryDescriptor(3))));

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        InferenceRecord inferenceRecord = (InferenceRecord) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.add(INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR, inferenceRecord.commonLogEvent);
        valueWriter.add(IMAGE_INFO_DESCRIPTOR, inferenceRecord.imageInfo);
        valueWriter.add(RECOGNIZER_OPTIONS_DESCRIPTOR, inferenceRecord.recognizerOptions);
    }
}
