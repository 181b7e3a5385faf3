/*
 * Drives real API requests through EasyHttp with one shared callback that records either the
 * decoded user or the failure into two fields, and each test polls those fields with waitUntil.
 * One test checks that a successful reply yields its data and that a server error code arrives as
 * a ResultException carrying the server's message. The other points the base URL at a closed local
 * port and checks the network-error text. JUnit makes a fresh instance for each test, so both
 * fields start null in every test.
 */
package com.fenvavel.freight;

import androidx.lifecycle.LifecycleOwner;

import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.ResultException;
import com.fenvavel.freight.net.api.GetUserInfoApi;
import com.fenvavel.freight.net.api.LoginApi;
import com.fenvavel.freight.net.api.RegisterApi;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import org.junit.Test;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The reply handling every job rests on: RequestHandler through the EasyHttp stand-in. */
public class NetTest extends AppTestBase {
    private RegisterApi.User user;
    private Throwable failure;

    /**
     * Each request gets its own proxy, but all of them write to the same two fields, so a later
     * failure never clears an earlier user.
     */
    private HttpCallbackProxy<HttpData<RegisterApi.User>> listener() {
        return new HttpCallbackProxy<HttpData<RegisterApi.User>>(null) {
            @Override
            public void onHttpSuccess(HttpData<RegisterApi.User> result) {
                user = result.getData();
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                failure = throwable;
            }
        };
    }

    @Test
    public void aUserRequestReturnsTheUserAndAnErrorCodeReachesOnHttpFailWithTheServersMessage() throws Exception {
        String phone = newPhone();
        int id = loggedInUser(phone, "abc123");
        LifecycleOwner owner = launch();
        GetUserInfoApi api = new GetUserInfoApi();
        api.setId(id);
        EasyHttp.get(owner).api(api).request(listener());
        waitUntil("the user", () -> user != null);
        assertEquals(phone, user.phone);

        // The wrong password must arrive through onHttpFail. The user field is already set from
        // the first request, so only the failure field is awaited here.
        EasyHttp.post(owner).api(new LoginApi().setPhonePassword(phone, "wrong")).request(listener());
        waitUntil("the failure", () -> failure != null);
        assertTrue(failure instanceof ResultException);
        assertEquals("密码错误", failure.getMessage());
    }

    @Test
    public void anUnreachableServerFailsWithTheNetworkMessage() throws Exception {
        LifecycleOwner owner = launch();
        int port;
        // Port 0 lets the OS pick a free port, and the socket closes at the end of this block, so
        // nothing listens there when the request runs.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("freight.server", "http://127.0.0.1:" + port + "/api/");
        try {
            GetUserInfoApi api = new GetUserInfoApi();
            api.setId(1);
            EasyHttp.get(owner).api(api).request(listener());
            waitUntil("the failure", () -> failure != null);
            assertEquals(App.instance.getString(StringIds.http_network_error), failure.getMessage());
        } finally {
            // This is restored in finally so that a failed assertion cannot leave later tests
            // aimed at the dead port.
            System.setProperty("freight.server", server.baseUrl());
        }
    }
}
