// Stands in for rxhttp.wrapper.param.RxHttp, the class RxHttp's annotation processor generates for
// the app (not served here): the shared client and form requests against ApiConfig.baseUrl.
package rxhttp.wrapper.param;

import com.landenia.pinyin.rfive.entity.ApiConfig;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class RxHttp {

    static OkHttpClient client = new OkHttpClient();
    static boolean debug;

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** With debug on, each request and its answer go to the log (in one piece; not split). */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    /** A relative url is resolved against ApiConfig.baseUrl, the app's default domain. */
    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        String path = formatArgs.length == 0 ? url : String.format(url, formatArgs);
        return new RxHttpFormParam(HttpUrl.get(ApiConfig.baseUrl).resolve(path).toString());
    }
}
