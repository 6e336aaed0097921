// Stand-in for the maker's library (stark.common), written from the app's calls.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * Client of the resource service: GET {base}{path of the given URL}?page=..&size=.., where base is
 * the system property "stk.res.base" (default http://127.0.0.1:18080). Answers on the main thread.
 */
public class StkResApi {

    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          IReqRetCallback<? super List<StkResBean>> callback) {
        new Thread(() -> {
            List<StkResBean> list = null;
            String msg;
            try {
                list = parse(get(url, params));
                msg = "success";
            } catch (Exception e) {
                msg = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            List<StkResBean> result = list;
            String message = msg;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(result != null, message, result);
                }
            });
        }).start();
    }

    /** cache: the maker's flag for reusing an earlier answer; this stand-in keeps none and always asks. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          boolean cache, IReqRetCallback<? super List<StkResBean>> callback) {
        getTagResourceList(owner, url, params, callback);
    }

    private static String get(String url, Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder(System.getProperty("stk.res.base", "http://127.0.0.1:18080"));
        sb.append(URI.create(url).getRawPath());
        char sep = '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            sep = '&';
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                String body = conn.getErrorStream() == null ? "" : read(conn.getErrorStream());
                String msg;
                try {
                    msg = new JSONObject(body).getString("msg");
                } catch (JSONException e) {
                    msg = conn.getResponseMessage();
                }
                throw new IOException("HTTP " + code + ": " + msg);
            }
            return read(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
    }

    private static List<StkResBean> parse(String body) throws JSONException {
        JSONObject root = new JSONObject(body);
        if (root.getInt("code") != 0) {
            throw new JSONException(root.optString("msg", "code " + root.getInt("code")));
        }
        JSONArray items = root.getJSONObject("data").getJSONArray("list");
        List<StkResBean> list = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            StkResBean bean = new StkResBean();
            bean.setName(item.getString("name"));
            bean.setUrl(item.getString("url"));
            bean.setThumbUrl(item.getString("thumbUrl"));
            bean.setCreateAt(item.getString("createAt"));
            list.add(bean);
        }
        return list;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    private static String encode(String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8");
    }
}
