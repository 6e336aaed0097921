// Stand-in for the maker's library (stark.common), written from the app's calls.
package stark.common.base;

/**
 * A request callback whose data the caller casts itself.
 */
public abstract class a implements IReqRetCallback<Object> {
}
