/*
 * Unchecked exception whose message summarizes a retrofit2 Response, keeping its code, status text
 * and the response itself.
 */
package unnamed;

import java.util.Objects;

import retrofit2.Response;

/** Exception carrying the status code and message of an HTTP response. */
public class HttpException extends RuntimeException {
  /**
   * This method is static because it runs in the super(...) argument before any field exists. A
   * null response throws NullPointerException with the text "response == null"; otherwise 404
   * gives "HTTP 404 Not Found".
   */
  private static String buildMessage(Response<?> response) {
    Objects.requireNonNull(response, "response == null");
    return "HTTP " + response.code() + " " + response.message();
  }

  private final int code;
  private final String statusMessage;
  private transient final Response<?> response;

  public HttpException(Response<?> response) {
    super(buildMessage(response));
    this.code = response.code();
    this.statusMessage = response.message();
    this.response = response;
  }

  public String getStatusMessage() {
    return statusMessage;
  }

}
