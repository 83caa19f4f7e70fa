/*
 * Declares two Retrofit POST endpoints: one fetches a page of ChoiceCheckOptionsTO questions for a
 * QuestionPagerTO, and the other submits an AnswerSubmitTO and returns an Integer.
 */
package com.lanvora.api;

import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.question.AnswerSubmitTO;
import com.lanvora.entity.question.ChoiceCheckOptionsTO;
import com.lanvora.entity.question.QuestionPagerTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionApi {

    @POST("/search-service/question/v1/rand/get")
    Call<Response<PagerResultTO<ChoiceCheckOptionsTO>>> RandGetQuestions(@Body QuestionPagerTO questionPagerTO);
    @POST("/cms-service/user/answer/v1/submit")
    Call<Response<Integer>> SubmitAnswer(@Body AnswerSubmitTO answerSubmitTO);
}
