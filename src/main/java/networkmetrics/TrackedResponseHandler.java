/*
 * Wraps an Apache HttpClient ResponseHandler so that, before the delegate sees a response, the
 * RequestMetrics record gets its completion time and status code, payload size and content type
 * when they are present, and is then built. The delegate's result or exception passes straight
 * through.
 */
package networkmetrics;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import perfmetrics.RequestMetrics;

import perftime.RequestTimer;

import java.io.IOException;

public final class TrackedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final RequestTimer clock;
    public final RequestMetrics metrics;

    public TrackedResponseHandler(ResponseHandler responseHandler, RequestTimer clock, RequestMetrics metrics) {
        this.delegate = responseHandler;
        this.clock = clock;
        this.metrics = metrics;
    }

    @Override
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        // Completion time is taken on entry, before the delegate reads the body.
        this.metrics.setResponseCompletedTime(this.clock.elapsed());
        this.metrics.setResponseCode(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = SamsungPayManager.getContentLength(httpResponse);
        if (contentLength != null) {
            this.metrics.setPayloadSize(contentLength.longValue());
        }
        String contentType = SamsungPayManager.getContentType(httpResponse);
        if (contentType != null) {
            this.metrics.setContentType(contentType);
        }
        this.metrics.build();
        return this.delegate.handleResponse(httpResponse);
    }
}
