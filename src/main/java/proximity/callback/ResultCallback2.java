package proximity.callback;

import com.estimote.coresdk.common.exception.EstimoteCloudException;

/** Receives the result of a cloud request. */
public interface ResultCallback2<T> {
   /**
    * object holds the parsed result, typed by T.
    */
   void onSuccess(T object);
   void onFailure(EstimoteCloudException cloudException);
}
