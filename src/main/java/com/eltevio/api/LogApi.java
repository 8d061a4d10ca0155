package com.eltevio.api;

import b.ac;
import b.ai;

import com.eltevio.dgc.entity.UploadLogFileResult;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.h_2;

/**
 * 日志收集API
 */

public interface LogApi {

    /**
     * 上传log文件
     */
    @Multipart
    @POST("http://log.forumhost.example/file_upload")
    h_2<UploadLogFileResult> uploadLogFile(@Part("pwd") ai pwd, @Part ac.b_2 log_file);

    @GET
    h_2<String> fetchUrl(@Url String url);
}
