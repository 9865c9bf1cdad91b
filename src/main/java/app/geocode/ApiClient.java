package app.geocode;

import java.util.concurrent.ExecutorService;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import app.api.TaskExecutor;

/**
 * Holds the HTTP client and the executor used for API calls.
 */
public final class ApiClient implements CancelUiCreator {
  /**
   * Resolves the media type of an API JSON request.
   */
  static {
    MediaType.Companion.b("application/json; charset=utf-8");
  }
  /**
   * The OkHttpClient to use for sending API requests.
   */
  public final OkHttpClient client;
  /**
   * The executor service for executing tasks.
   */
  public final ExecutorService executor;

  /**
   * Both arguments are stored as given with no null check; the task executor serves as the
   * ExecutorService.
   */
  public ApiClient(OkHttpClient client,  final TaskExecutor taskExecutor) {
    this.client = client;
    this.executor = taskExecutor;
  }
}
