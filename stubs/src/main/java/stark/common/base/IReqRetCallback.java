// Stand-in for the maker's library (stark.common), written from the app's calls.
package stark.common.base;

import androidx.annotation.Nullable;

/**
 * Answer of a request: data is set only when success is true.
 */
public interface IReqRetCallback<T> {

    void onResult(boolean success, String msg, @Nullable T data);
}
