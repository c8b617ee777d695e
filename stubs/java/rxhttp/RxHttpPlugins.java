// Stands in for RxHttp's rxhttp.RxHttpPlugins (not served here): the disk cache of response bodies.
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {

    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static Set<String> excludeCacheKeys = new HashSet<>();

    public static void setCache(File directory, long maxSize, CacheMode cacheMode) {
        cacheDir = directory;
        cacheMaxSize = maxSize;
        RxHttpPlugins.cacheMode = cacheMode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = new HashSet<>(Arrays.asList(keys));
    }

    /**
     * Runs the request. With REQUEST_NETWORK_FAILED_READ_CACHE (the only mode handled here) a
     * successful body is kept under a key of url and params less the excluded keys, and answers
     * instead when the request fails; other modes go to the network only.
     */
    public static String execute(String url, Map<String, ?> params, Callable<String> request) throws Exception {
        if (cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) return request.call();
        StringBuilder key = new StringBuilder(url);
        for (Map.Entry<String, ?> e : params.entrySet())
            if (!excludeCacheKeys.contains(e.getKey())) key.append('&').append(e.getKey()).append('=').append(e.getValue());
        File file = new File(cacheDir, ByteString.encodeUtf8(key.toString()).md5().hex());
        String body;
        try {
            body = request.call();
        } catch (IOException e) {
            if (!file.exists()) throw e;
            try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                return source.readUtf8();
            }
        }
        store(file, body);
        return body;
    }

    private static synchronized void store(File file, String body) throws IOException {
        cacheDir.mkdirs();
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeUtf8(body);
        }
        // Oldest entries go first once the folder is over maxSize.
        File[] files = cacheDir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) size += f.length();
        for (int i = 0; size > cacheMaxSize && i < files.length; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
