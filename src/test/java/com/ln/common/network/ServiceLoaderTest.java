/*
 * Runs RetrofitGenerator and ServiceLoader against a MockWebServer on loopback. It checks delivery
 * through enqueue, rxExecute and the concurrent variant, the error codes for a dropped connection
 * and an HTTP error, the expired-result path with and without an auth handler, and error-body
 * parsing. The generator builds BookApi from the server's URL and adds an Authorization header
 * built from its token. The loader reports each outcome to a single OnResult that appends a book
 * name or an error code to results, and awaitResults polls until the expected count arrives.
 */
package com.ln.common.network;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

/** RetrofitGenerator and ServiceLoader as a caller uses them, against a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLoaderTest {

    /**
     * Filled from the JSON bodies the server returns. isExpired reads expired to decide whether a
     * result counts as an expired session.
     */
    public static class Book {
        String name;
        boolean expired;
    }

    interface BookApi {
        @GET("books/{id}")
        Call<Book> call(@Path("id") int id);

        @GET("books/{id}")
        Observable<Book> rx(@Path("id") int id);
    }

    /**
     * Static so that the nested generator's baseurl can read it. loader creates a new server for
     * each test, and shutdown closes it.
     */
    private static MockWebServer server;

    static class BookApiGenerator extends RetrofitGenerator<BookApi> {
        @Override
        protected Request addRequestHeader(Request.Builder builder) {
            // The token is read when this runs, so the header carries whatever setAuthToken stored
            // last.
            return builder.header("Authorization", "Bearer " + getAuthToken()).build();
        }

        @Override
        protected String baseurl() {
            return server.url("/").toString();
        }

        @Override
        protected Class<BookApi> serviceClass() {
            return BookApi.class;
        }

        /**
         * The tests below show the outcome: a true result never reaches onSuccess and goes to the
         * auth handler, or to ERROR_CODE_AUTH_EXPIRED when there is none.
         */
        @Override
        protected boolean isExpired(Object result) {
            return ((Book) result).expired;
        }
    }

    /**
     * A copy-on-write list, so callbacks on other threads can add to it while the test thread
     * reads it.
     */
    private final List<Object> results = new CopyOnWriteArrayList<>();
    private BookApiGenerator generator;

    /**
     * Must be the first call in each test: it starts a new server and a new generator with a fixed
     * token. onFailed stores the APIError's errorCode field, read by reflection, so results holds
     * names and integer codes side by side.
     */
    private ServiceLoader loader(OnAuthorization onAuth) throws Exception {
        server = new MockWebServer();
        server.start();
        generator = new BookApiGenerator();
        generator.setAuthToken("t0k3n");
        return new ServiceLoader.Builder<Book>().setService(generator).setOnAuth(onAuth)
                .setOnResult(new OnResult<Book>() {
                    @Override
                    public void onSuccess(Book result) {
                        results.add(result.name);
                    }

                    @Override
                    public void onFailed(APIError status) {
                        results.add(ReflectionHelpers.getField(status, "errorCode"));
                    }
                }).load();
    }

    /**
     * Queued responses are served in the order they were queued, so requests must be sent in that
     * same order.
     */
    private void book(String name, boolean expired) {
        server.enqueue(new MockResponse().setBody("{\"name\":\"" + name + "\",\"expired\":" + expired + "}"));
    }

    /**
     * Waits up to about five seconds (500 rounds of 10 ms), idling the main looper each round so
     * callbacks posted there can run. It then requires the exact count, so extra results also fail
     * the test.
     */
    private void awaitResults(int count) throws InterruptedException {
        for (int i = 0; i < 500 && results.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, results.size());
    }

    @After
    public void shutdown() throws Exception {
        server.shutdown();
    }

    @Test
    public void enqueueAndRxExecuteDeliverTheResultWithTheRequestHeader() throws Exception {
        ServiceLoader loader = loader(null);
        book("Phi lý trí", false);
        book("Điểm bùng phát", false);
        // The first queued body answers this enqueue call and the second answers the Rx call,
        // which gives the names in that order.
        loader.enqueue(generator.getService().call(5));
        awaitResults(1);
        loader.rxExecute(generator.getService().rx(10));
        awaitResults(2);
        assertEquals("Phi lý trí", results.get(0));
        assertEquals("Điểm bùng phát", results.get(1));
        // takeRequest returns requests in the order they arrived: the path is from the call for id
        // 5, and the header from the Rx call that follows.
        assertEquals("/books/5", server.takeRequest().getPath());
        assertEquals("Bearer t0k3n", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void aTransportFailureOrAnErrorStatusReachesOnFailed() throws Exception {
        ServiceLoader loader = loader(null);
        // A connection dropped at the start is reported as ERROR_CODE_EXCEPTION. The later 500
        // status is reported with the status itself as the error code.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        loader.rxExecute(generator.getService().rx(1));
        awaitResults(1);
        assertEquals(APIError.ERROR_CODE_EXCEPTION, results.get(0));

        server.enqueue(new MockResponse().setResponseCode(500));
        loader.enqueue(generator.getService().call(1));
        awaitResults(2);
        assertEquals(500, results.get(1));
    }

    @Test
    public void anExpiredResultFailsWith401WithoutAnAuthHandler() throws Exception {
        ServiceLoader loader = loader(null);
        book("old", true);
        loader.enqueue(generator.getService().call(1));
        awaitResults(1);
        // With no auth handler, an expired body ends in ERROR_CODE_AUTH_EXPIRED and never reaches
        // onSuccess.
        assertEquals(APIError.ERROR_CODE_AUTH_EXPIRED, results.get(0));
    }

    @Test
    public void anExpiredResultGoesToTheAuthHandlerWhoseSuccessRenewsTheServiceAndRetriesOnce() throws Exception {
        List<ServiceLoader> handled = new CopyOnWriteArrayList<>();
        // The handler records the loader, switches the token and reports success, and returning
        // true means it has handled the expired result. The loader then builds a new service and
        // sends the request again once.
        ServiceLoader loader = loader((serviceLoader, onResult) -> {
            handled.add(serviceLoader);
            generator.setAuthToken("n3w");
            onResult.onSuccess(null);
            return true;
        });
        BookApi before = generator.getService();
        book("old", true);
        book("new", false);
        loader.enqueue(before.call(1));
        awaitResults(1);
        assertEquals(loader, handled.get(0));
        assertNotSame(before, generator.getService());
        assertEquals("new", results.get(0));
        // Skips the first, expired request, so the next one read is the retry carrying the new
        // token.
        server.takeRequest();
        assertEquals("Bearer n3w", server.takeRequest().getHeader("Authorization"));

        // The retry is expired too, so the handler runs twice in this round and the loader stops
        // with ERROR_CODE_AUTH_EXPIRED. handled grows from 1 to 3, one entry for each expired
        // response.
        book("old", true);
        book("old", true);
        loader.rxExecute(generator.getService().rx(1));
        awaitResults(2);
        assertEquals(APIError.ERROR_CODE_AUTH_EXPIRED, results.get(1));
        assertEquals(3, handled.size());
    }

    @Test
    public void concurrentExecutionDeliversBothResultsInOrder() throws Exception {
        ServiceLoader loader = loader(null);
        // The dispatcher answers by path, not by queue order, so each concurrent request gets its
        // own book whichever arrives first.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String id = request.getPath().substring("/books/".length());
                return new MockResponse().setBody("{\"name\":\"book " + id + "\"}");
            }
        });
        // Results must arrive in argument order, book 1 then book 2, even though the two requests
        // run at the same time.
        loader.rxExcecuteConcurent(generator.getService().rx(1), generator.getService().rx(2));
        awaitResults(2);
        assertEquals("book 1", results.get(0));
        assertEquals("book 2", results.get(1));
    }

    @Test
    public void parseErrorReadsTheErrorBody() throws Exception {
        loader(null);
        server.enqueue(new MockResponse().setResponseCode(500)
                .setBody("{\"errorCode\":42,\"errorMessage\":\"out of books\"}"));
        // execute runs on the test thread, so no polling is needed. parseError uses the
        // generator's Retrofit to turn the 500 error body into errorCode 42 and its message.
        Response<Book> response = generator.getService().call(1).execute();
        APIError error = APIError.parseError(response, generator.getRetrofit());
        assertEquals(42, (int) ReflectionHelpers.getField(error, "errorCode"));
        assertEquals("out of books", ReflectionHelpers.getField(error, "errorMessage"));
    }
}
