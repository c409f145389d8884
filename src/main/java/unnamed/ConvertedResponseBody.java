/*
 * Response body that carries only a media type and a length, both returned as given; any attempt
 * to read the raw source throws IllegalStateException.
 */
package unnamed;

public final class ConvertedResponseBody extends ResponseBody {
  public final MediaType mediaType;

  public final long length;

  @Override // unnamed.ResponseBody
  public final BufferedSource source() {
    throw new IllegalStateException("Cannot read raw response body of a converted body.");
  }

  public ConvertedResponseBody(MediaType mediaType, long j) {
    this.mediaType = mediaType;
    this.length = j;
  }

  @Override // unnamed.ResponseBody
  public final long contentLength() {
    return this.length;
  }

  @Override // unnamed.ResponseBody
  public final MediaType contentType() {
    return this.mediaType;
  }
}
