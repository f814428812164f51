/*
 * Declares the unsigned fetch of version.json, decoded directly into an Update.
 */
package app.api;

import com.welvimex.parking.app.bean.Update;

import retrofit.http.GET;

public interface VersionService {
    @GET("/version.json")
    Update checkVersion();
}
