/*
 * Describes a request over streams with headers, parameters, tags, a template and options. The
 * main constructor rejects null headers, parameters or tags. toString shows the streams, the
 * template only when present, and the identity hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StreamRequest {
    public final List streams;
    public final Map headers;
    public final Map parameters;
    public final List tags;
    public final Template template;
    public final RequestOptions options;

    public StreamRequest(List streams, LinkedHashMap headers, LinkedHashMap parameters, ArrayList tags, Template template, int i2) {
        // Bits of i2 swap in defaults: 2 gives empty headers, 4 empty parameters, 8 empty tags and
        // 16 a null template, while options is always null here. For example, 6 keeps the given
        // tags and template but empties headers and parameters.
        this(streams, (i2 & 2) != 0 ? EmptyMap.INSTANCE : headers, (i2 & 4) != 0 ? EmptyMap.INSTANCE : parameters, (i2 & 8) != 0 ? EmptyList.INSTANCE : tags, (i2 & 16) != 0 ? null : template, null);
    }

    @Override
    public final String toString() {
        Template template = this.template;
        String str = template == null ? "" : ", template=" + Template.describe(template.value);
        return "Request(streams=" + this.streams + str + ")@" + Integer.toHexString(hashCode());
    }

    public StreamRequest(List streams, Map headers, Map parameters, List tags, Template template, RequestOptions options) {
        headers.getClass();
        parameters.getClass();
        tags.getClass();
        this.streams = streams;
        this.headers = headers;
        this.parameters = parameters;
        this.tags = tags;
        this.template = template;
        this.options = options;
    }
}
