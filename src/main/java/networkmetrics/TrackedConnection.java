/*
 * Wraps an HttpURLConnection so that each request step also fills a RequestMetrics record timed by
 * a RequestTimer. Most calls first run prepareRequest, which starts the clock once and records the
 * HTTP method, and the response accessors then record the status code and content type. Body
 * streams are returned wrapped in TrackedInputStream or TrackedOutputStream along with the clock
 * and metrics, while non-stream content finishes the record here with its size, completion time
 * and build(). Where an IOException escapes, the clock and metrics are first handed to
 * StringFormatter.recordError and the exception is then rethrown.
 */
package networkmetrics;

import com.google.protobuf.o;

import formatting.StringFormatter;

import perflog.PerfLogger;

import perfmetrics.RequestMetrics;

import perfproto.RequestMetric;

import perftime.RequestTimer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class TrackedConnection {
    /**
     * Shared by all instances; in this class it only logs a failed response-code read in
     * getErrorStream.
     */
    public static final PerfLogger log = PerfLogger.getInstance();
    public final RequestTimer clock;
    public final HttpURLConnection connection;
    /**
     * Holds -1 until the clock is first started by connect or prepareRequest; after that it keeps
     * the clock's start time and is never reset here.
     */
    public long connectTime = -1;
    public final RequestMetrics metrics;
    /**
     * Holds -1 until getResponseCode or getResponseMessage first stores the elapsed time; later
     * calls keep that first value.
     */
    public long responseTime = -1;

    public TrackedConnection(HttpURLConnection connection, RequestTimer clock, RequestMetrics metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.clock = clock;
        metrics.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        // Only the first call resets the clock, so calling again, or after prepareRequest, keeps
        // the original start time.
        if (-1 == this.connectTime) {
            RequestTimer c = this.clock;
            c.reset();
            this.connectTime = c.startTime;
            RequestMetrics m = this.metrics;
            m.setRequestStartTime(this.connectTime);
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            RequestTimer failClock = this.clock;
            RequestMetrics failMetrics = this.metrics;
            // The failure is recorded against this clock and metrics, then the same exception is
            // rethrown so callers see it unchanged.
            StringFormatter.recordError(failClock, failMetrics, failMetrics);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        RequestTimer c = this.clock;
        prepareRequest();
        HttpURLConnection impl = this.connection;
        // The status is read and stored before the body, so it is in the record whichever branch
        // runs below.
        int code = impl.getResponseCode();
        RequestMetrics m = this.metrics;
        m.setResponseCode(code);
        try {
            Object content = impl.getContent();
            // A stream body is returned wrapped with the metrics and clock, and the record is not
            // built here, unlike the non-stream path below.
            if (content instanceof InputStream) {
                m.setContentType(impl.getContentType());
                return new TrackedInputStream((InputStream) content, m, c);
            }
            // Non-stream content is already complete, so size, completion time and build() finish
            // the record; getContentLength gives -1 when the length is unknown.
            m.setContentType(impl.getContentType());
            m.setPayloadSize(impl.getContentLength());
            m.setResponseCompletedTime(c.elapsed());
            m.build();
            return content;
        } catch (IOException e) {
            RequestTimer failClock = this.clock;
            RequestMetrics failMetrics = this.metrics;
            StringFormatter.recordError(failClock, failMetrics, failMetrics);
            throw e;
        }
    }

    /**
     * Same flow as getContent, but the connection returns content matching the first usable type
     * in classes.
     */
    public final Object getContentFor(Class[] classes) throws IOException {
        RequestTimer c = this.clock;
        prepareRequest();
        HttpURLConnection impl = this.connection;
        int code = impl.getResponseCode();
        RequestMetrics m = this.metrics;
        m.setResponseCode(code);
        try {
            Object content = impl.getContent(classes);
            if (content instanceof InputStream) {
                m.setContentType(impl.getContentType());
                return new TrackedInputStream((InputStream) content, m, c);
            }
            m.setContentType(impl.getContentType());
            m.setPayloadSize(impl.getContentLength());
            m.setResponseCompletedTime(c.elapsed());
            m.build();
            return content;
        } catch (IOException e) {
            RequestTimer failClock = this.clock;
            RequestMetrics failMetrics = this.metrics;
            StringFormatter.recordError(failClock, failMetrics, failMetrics);
            throw e;
        }
    }

    /**
     * Never throws: a failed response-code read is only logged, and when there is no error body
     * the null stream is returned as is.
     */
    public final InputStream getErrorStream() {
        HttpURLConnection impl = this.connection;
        RequestMetrics m = this.metrics;
        prepareRequest();
        try {
            m.setResponseCode(impl.getResponseCode());
        } catch (IOException e) {
            PerfLogger logger = log;
            logger.warn("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = impl.getErrorStream();
        if (errorStream != null) {
            return new TrackedInputStream(errorStream, m, this.clock);
        }
        return errorStream;
    }

    /**
     * Status and content type are recorded before the body stream is opened, and the stream is
     * wrapped only when it is not null.
     */
    public final InputStream getInputStream() throws IOException {
        RequestTimer c = this.clock;
        prepareRequest();
        HttpURLConnection impl = this.connection;
        int code = impl.getResponseCode();
        RequestMetrics m = this.metrics;
        m.setResponseCode(code);
        m.setContentType(impl.getContentType());
        try {
            InputStream in = impl.getInputStream();
            if (in != null) {
                return new TrackedInputStream(in, m, c);
            }
            return in;
        } catch (IOException e) {
            RequestTimer failClock = this.clock;
            RequestMetrics failMetrics = this.metrics;
            StringFormatter.recordError(failClock, failMetrics, failMetrics);
            throw e;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this.connection.equals(obj);
    }

    /**
     * Does not call prepareRequest, so neither the clock start nor the HTTP method is recorded
     * here; only the returned stream is wrapped.
     */
    public final OutputStream getOutputStream() throws IOException {
        RequestTimer c = this.clock;
        RequestMetrics m = this.metrics;
        try {
            OutputStream out = this.connection.getOutputStream();
            if (out != null) {
                return new TrackedOutputStream(out, m, c);
            }
            return out;
        } catch (IOException e) {
            RequestTimer failClock = this.clock;
            RequestMetrics failMetrics = this.metrics;
            StringFormatter.recordError(failClock, failMetrics, failMetrics);
            throw e;
        }
    }

    public final int getResponseCode() throws IOException {
        prepareRequest();
        // Response-initiated time is the time elapsed since the clock start, taken on the first
        // call to this method or getResponseMessage and written through the metrics builder into
        // its RequestMetric.
        if (-1 == this.responseTime) {
            RequestTimer c = this.clock;
            this.responseTime = c.elapsed();
            o builder = this.metrics.builder;
            builder.l();
            RequestMetric.setResponseInitiatedTime((RequestMetric) builder.b, this.responseTime);
        }
        try {
            int code = this.connection.getResponseCode();
            this.metrics.setResponseCode(code);
            return code;
        } catch (IOException e) {
            RequestTimer failClock = this.clock;
            RequestMetrics m = this.metrics;
            StringFormatter.recordError(failClock, m, m);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection impl = this.connection;
        prepareRequest();
        if (-1 == this.responseTime) {
            RequestTimer c = this.clock;
            this.responseTime = c.elapsed();
            o builder = this.metrics.builder;
            builder.l();
            RequestMetric.setResponseInitiatedTime((RequestMetric) builder.b, this.responseTime);
        }
        try {
            String message = impl.getResponseMessage();
            // The status code is recorded alongside the message, so the record has it even when
            // the caller never asks for the code.
            this.metrics.setResponseCode(impl.getResponseCode());
            return message;
        } catch (IOException e) {
            RequestTimer failClock = this.clock;
            RequestMetrics m = this.metrics;
            StringFormatter.recordError(failClock, m, m);
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    /**
     * Starts the clock only while connectTime is -1, but records the HTTP method on every call.
     */
    public final void prepareRequest() {
        if (-1 == this.connectTime) {
            RequestTimer c = this.clock;
            c.reset();
            this.connectTime = c.startTime;
            RequestMetrics m = this.metrics;
            m.setRequestStartTime(this.connectTime);
        }
        HttpURLConnection impl = this.connection;
        String method = impl.getRequestMethod();
        RequestMetrics methodMetrics = this.metrics;
        // With no method reported, output mode decides it: getDoOutput true records POST, false
        // records GET, and a reported method such as PUT is recorded as is.
        if (method != null) {
            methodMetrics.setHttpMethod(method);
        } else if (impl.getDoOutput()) {
            methodMetrics.setHttpMethod("POST");
        } else {
            methodMetrics.setHttpMethod("GET");
        }
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
