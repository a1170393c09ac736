/*
 * Declares the period, live-lesson, course-list and review endpoints for Retrofit to implement,
 * using Kotlin's suspend convention. The trailing Continuation receives the decoded BaseResponse,
 * and the returned Object is either that result or the suspension marker. Every other argument is
 * sent as a URL query parameter.
 */
package app.network.api;

import com.daltedex.common.vo.BaseResponse;
import com.daltedex.common.vo.LiveInfo;
import com.daltedex.common.vo.Period;
import com.daltedex.common.vo.PeriodInfo;
import com.daltedex.common.vo.Video;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PeriodApi {
  /**
   * Shares its path with getCoursePeriodList; the two differ only in sending Month rather than
   * CourseId.
   */
  @POST("api/CoursePeriod/GetPeriodList")
  public Object getPeriodList(@Query("Month") String month, @Query("studentid") int studentId,
      Continuation<? super BaseResponse<List<Period>>> continuation);
  @GET("api/CoursePeriod/GetPeriodByID")
  public Object getPeriodById(@Query("id") int id, @Query("studentid") int studentId,
      Continuation<? super BaseResponse<PeriodInfo>> continuation);
  /**
   * The leading slash makes Retrofit resolve this path from the host root, dropping any path
   * segment of the base URL, unlike the relative paths beside it.
   */
  @GET("/api/PeriodLive/GetPeriodLiveByPerodId")
  public Object getPeriodLive(@Query("periodId") int periodId,
      Continuation<? super BaseResponse<LiveInfo>> continuation);
  @POST("api/CoursePeriod/GetPeriodList")
  public Object getCoursePeriodList(@Query("CourseId") int courseId, @Query("studentid") int studentId,
      Continuation<? super BaseResponse<List<Period>>> continuation);
  /**
   * Retrofit leaves a null subjectTypeId or gradeId out of the query string, so either filter can
   * be skipped; type and studentId are always sent.
   */
  @POST("api/CoursePeriod/GetCourseList")
  public Object getCourseList(@Query("SubjectTypeId") Integer subjectTypeId, @Query("GradeId") Integer gradeId,
      @Query("Type") int type, @Query("studentid") int studentId,
      Continuation<? super BaseResponse<List<Video>>> continuation);
  @POST("api/PeriodReview/Add")
  public Object addPeriodReview(@Query("PeriodId") int periodId, @Query("Duration") int duration,
      @Query("SourceName") String sourceName, @Query("SourceType") int sourceType,
      @Query("StudentId") int studentId, Continuation<? super BaseResponse<Unit>> continuation);
  @GET("api/Account/UpdateStudentPhoto")
  public Object updateStudentPhoto(@Query("photo") String photo, @Query("id") int id,
      Continuation<? super BaseResponse<Unit>> continuation);
}
