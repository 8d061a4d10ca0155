/*
 * Declares the Retrofit calls for uploading a log file as a multipart form and for fetching a raw
 * address.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.eltevio.dgc.entity.UploadLogFileResult;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 日志收集API
 */

public interface LogApi {

    /**
     * 上传log文件
     */
    @Multipart
    @POST("http://log.forumhost.example/file_upload")
    Observable<UploadLogFileResult> uploadLogFile(@Part("pwd") RequestBody pwd, @Part MultipartBody.Part log_file);

    @GET
    Observable<String> fetchUrl(@Url String url);
}
