/*
 * Declares the student-facing endpoints for Retrofit to implement: account, messages, exercises,
 * wrong-question book, knowledge trees, reports, honors, files and settings. Every method follows
 * Kotlin's suspend convention. The trailing Continuation receives the decoded BaseResponse, and
 * the Object return is either that result or the suspension marker. Most arguments travel as URL
 * query parameters. submitAnswerList sends form fields and uploadFile sends a multipart part,
 * while the two QueryMap methods expand a caller-built map into the query string.
 */
package app.network.api;

import com.daltedex.common.vo.BaseResponse;
import com.daltedex.common.vo.Chapter;
import com.daltedex.common.vo.CourseTreeInfo;
import com.daltedex.common.vo.DocData;
import com.daltedex.common.vo.FindUser;
import com.daltedex.common.vo.Homework;
import com.daltedex.common.vo.Honor;
import com.daltedex.common.vo.HonorMe;
import com.daltedex.common.vo.LearnRecord;
import com.daltedex.common.vo.LearnReport;
import com.daltedex.common.vo.LearnTrend;
import com.daltedex.common.vo.LibPermission;
import com.daltedex.common.vo.Message;
import com.daltedex.common.vo.MyWrong;
import com.daltedex.common.vo.PushData;
import com.daltedex.common.vo.QuestionPaper;
import com.daltedex.common.vo.SharedWork;
import com.daltedex.common.vo.StartWorkInfo;
import com.daltedex.common.vo.Strategy;
import com.daltedex.common.vo.Textbook;
import com.daltedex.common.vo.User;
import com.daltedex.common.vo.WrongQuestion;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit resolves paths without a leading slash against the base URL's path and paths with one
 * from its host root. The absolute URLs below bypass the base URL entirely.
 */
public interface StudentApi {
  /*
    登录
   */
  @GET("api/Account/Login")
  public Object login(@Query("loginName") String loginName, @Query("pwd") String pwd,
      Continuation<? super BaseResponse<User>> continuation);
  /**
   * The response carries no payload, so success or failure is read only from the BaseResponse
   * wrapper.
   */
  @GET("/api/Account/GetTelCode")
  public Object getTelCode(@Query("loginName") String loginName, @Query("type") int type,
      Continuation<? super BaseResponse<Unit>> continuation);
  @GET("api/Account/FindLoginName")
  public Object findLoginName(@Query("IdSerial") String idSerial,
      Continuation<? super BaseResponse<FindUser>> continuation);
  @POST("api/Account/UpdatePwdCode")
  public Object updatePwdCode(@Query("LoginName") String loginName, @Query("NewPwd") String newPwd,
      @Query("Code") String code, Continuation<? super BaseResponse<Unit>> continuation);
  @POST("api/Account/EditPwd")
  public Object editPassword(@Query("Pwd") String pwd, @Query("NewPwd") String newPwd,
      @Query("UserId") int userId, Continuation<? super BaseResponse<Unit>> continuation);
  /**
   * The leading slash makes this resolve from the host root, and all five arguments are sent as
   * query parameters.
   */
  @POST("/api/Account/UpdatePhCode")
  public Object updatePhoneCode(@Query("Status") int status, @Query("Code") String code,
      @Query("Tel") String tel, @Query("Pwd") String pwd, @Query("UserId") int userId,
      Continuation<? super BaseResponse<Unit>> continuation);
  @GET("api/Account/GetStudentInfo")
  public Object getStudentInfo(@Query("studentId") int studentId,
      Continuation<? super BaseResponse<User>> continuation);
  /**
   * Each map entry becomes one query parameter in HashMap iteration order, which is unspecified.
   * Retrofit throws before sending if any key or value is null.
   */
  @POST("api/Account/LoginLog")
  public Object submitLoginLog(@QueryMap HashMap<String, String> params,
      Continuation<? super BaseResponse<Unit>> continuation);
  @GET("api/Account/Explorer")
  public Object getExplorer(@Query("studentid") int studentId,
      Continuation<? super BaseResponse<LibPermission>> continuation);
  /*
    消息
   */
  @GET("/api/Account/GetMsgList")
  public Object getMsgList(@Query("index") int index, @Query("studentid") int studentId,
      Continuation<? super BaseResponse<Message>> continuation);
  /**
   * id is a String here, unlike the numeric ids elsewhere, and is sent exactly as given alongside
   * type and studentId.
   */
  @GET("/api/Account/ReadrMsg")
  public Object readMessage(@Query("type") int type, @Query("id") String id,
      @Query("studentid") int studentId, Continuation<? super BaseResponse<Unit>> continuation);
  /**
   * An absolute URL overrides the configured base URL, so this request goes to a different host
   * while using the same client and converters.
   */
  @GET("http://articles.example/article/list")
  public Object getArticleList(@Query("index") int index,
      Continuation<? super BaseResponse<PushData>> continuation);
  @POST("api/TaskShare/TaskShareToStudent")
  public Object shareTaskToStudent(@Query("PageIndex") int pageIndex, @Query("SubjectTypeid") Integer subjectTypeId,
      @Query("Studentid") int studentId, @Query("PageSize") int pageSize,
      Continuation<? super BaseResponse<SharedWork>> continuation);
  /*
    练习
   */
  @POST("api/Students/GetExaminationTasks")
  public Object getExaminationTasks(@Query("pageindex") int pageIndex, @Query("status") Integer status,
      @Query("SubjectTypeID") Integer subjectTypeId, @Query("GradeId") Integer gradeId,
      @Query("pagesieze") int pageSize, @Query("userid") int userId,
      Continuation<? super BaseResponse<List<Homework>>> continuation);
  /**
   * Both ids are long, so they are not narrowed when forwarded from task records.
   */
  @GET("api/Students/GetExaminationPapersByID")
  public Object getExaminationPapersById(@Query("id") long id, @Query("tasksid") long tasksId,
      Continuation<? super BaseResponse<List<QuestionPaper>>> continuation);
  @POST("api/Students/SubmitAnswerList")
  @FormUrlEncoded
  public Object submitAnswerList(@Field("Taskid") long taskId, @Field("AnswerList") String answerList,
      @Field("Status") int status, @Field("Type") int type,
      Continuation<? super BaseResponse<Unit>> continuation);
  /**
   * Same map rules as submitLoginLog: entries become query parameters, and null keys or values are
   * rejected.
   */
  @POST("api/Students/SubmitAnswer")
  public Object submitAnswer(@QueryMap HashMap<String, String> params,
      Continuation<? super BaseResponse<Unit>> continuation);
  @GET("api/Students/EditPaperVideoView")
  public Object editPaperVideoView(@Query("taskId") long taskId, @Query("duration") int duration,
      Continuation<? super BaseResponse<Unit>> continuation);
  /**
   * startWork and endWork take the same StudentQuestionsTasksID as a long. endWork returns an
   * Integer payload rather than Unit.
   */
  @GET("api/Students/StartWork")
  public Object startWork(@Query("StudentQuestionsTasksID") long studentQuestionsTasksId,
      Continuation<? super BaseResponse<StartWorkInfo>> continuation);
  @GET("api/Students/EndWork")
  public Object endWork(@Query("StudentQuestionsTasksID") long studentQuestionsTasksId,
      Continuation<? super BaseResponse<Integer>> continuation);
  /**
   * This takes the tasks ID as an int, whereas startWork and endWork take a long, so a caller
   * holding a long must narrow it.
   */
  @GET("api/Students/ErrorQuestions")
  public Object getErrorQuestion(@Query("StudentQuestionsTasksID") int studentQuestionsTasksId,
      Continuation<? super BaseResponse<WrongQuestion>> continuation);
  /**
   * Retrofit writes the part header as form-data; name="<value>". The embedded quotes therefore
   * produce name="files"; filename="image.jpg", so every upload is labelled image.jpg whatever its
   * content. The absolute URL sends it to a separate host.
   */
  @Multipart
  @POST("http://upload.example/HomeWork/UpdataFile")
  public Object uploadFile(@Part("files\"; filename=\"image.jpg\"") RequestBody file,
      Continuation<? super BaseResponse<String>> continuation);
  /*
    错题本
   */
  @POST("api/Students/ErrorQuestionsList")
  public Object getErrorQuestionsList(@Query("pageindex") int pageIndex,
      @Query("SubjectTypeID") Integer subjectTypeId, @Query("pagesieze") int pageSize,
      @Query("userid") int userId, Continuation<? super BaseResponse<List<MyWrong>>> continuation);
  /*
    知识分析
   */
  @GET("api/Knowledge/GetKnowledgeTree")
  public Object getKnowledgeTree(@Query("pid") int pid, @Query("subjectTypeId") int subjectTypeId,
      Continuation<? super BaseResponse<List<CourseTreeInfo>>> continuation);
  /**
   * Mirrors getKnowledgeTree with the same pid but a teaching-material type in place of a subject
   * type; both return CourseTreeInfo lists.
   */
  @GET("api/Knowledge/GetSectionTree")
  public Object getSectionTree(@Query("pid") int pid, @Query("teachingMaterialTypeId") int teachingMaterialTypeId,
      Continuation<? super BaseResponse<List<CourseTreeInfo>>> continuation);
  /**
   * Paged by PageIndex and PageSize, like getSectionVideoList, and both return a single Chapter
   * object.
   */
  @POST("api/Knowledge/GetKnowledgeVideoList")
  public Object getKnowledgeVideoList(@Query("PageIndex") int pageIndex,
      @Query("KnowledgeTypeId") int knowledgeTypeId, @Query("PageSize") int pageSize,
      Continuation<? super BaseResponse<Chapter>> continuation);
  @POST("api/Knowledge/GetSectionVideoList")
  public Object getSectionVideoList(@Query("PageIndex") int pageIndex,
      @Query("TeachingMaterialSectionId") int teachingMaterialSectionId, @Query("PageSize") int pageSize,
      Continuation<? super BaseResponse<Chapter>> continuation);
  /*
    我的
   */
  @POST("api/Feedback/SubmitFeedback")
  public Object submitFeedback(@Query("Countent") String content, @Query("Classify") String classify,
      @Query("SourceType") String sourceType, @Query("WriteUserId") int writeUserId,
      @Query("WriteUserName") String writeUserName, @Query("Title") String title, @Query("Type") int type,
      Continuation<? super BaseResponse<Unit>> continuation);
  /*
    学情
   */
  @GET("api/StudentReport/GetSubjectTask")
  public Object getSubjectTask(@Query("day") int day, @Query("studentId") int studentId,
      Continuation<? super BaseResponse<List<LearnReport>>> continuation);
  /**
   * Narrows getSubjectTask's report to one subject, using the same day and studentId parameters.
   */
  @GET("api/StudentReport/GetResultTrend")
  public Object getResultTrend(@Query("day") int day, @Query("subjectId") int subjectId,
      @Query("studentId") int studentId, Continuation<? super BaseResponse<List<LearnTrend>>> continuation);
  /**
   * top is passed as given to limit the records returned.
   */
  @GET("api/StudentReport/GetPaperTask")
  public Object getPaperTask(@Query("top") int top, @Query("studentId") int studentId,
      Continuation<? super BaseResponse<List<LearnRecord>>> continuation);
  @GET("api/Account/Strategy")
  public Object getStrategy(@Query("studentId") int studentId,
      Continuation<? super BaseResponse<Strategy>> continuation);
  /*
    荣誉
   */
  @GET("/api/Students/Honor")
  public Object getMyHonors(@Query("studentid") int studentId,
      Continuation<? super BaseResponse<List<HonorMe>>> continuation);
  /**
   * Uses the same leading-slash host-root path form and studentid key as getMyHonors.
   */
  @GET("/api/Students/TeamHonors")
  public Object getTeamHonors(@Query("studentid") int studentId,
      Continuation<? super BaseResponse<List<Honor>>> continuation);
  /*
    文件分配
   */
  @POST("api/Students/FileDistribution")
  public Object getFileDistribution(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize,
      @Query("StudentId ") int studentId, Continuation<? super BaseResponse<DocData>> continuation);
  /*
    教材分类
   */
  @POST("api/Knowledge/GetMaterialTypeList")
  public Object getMaterialTypeList(@Query("GradeId") int gradeId, @Query("SubjectTypeId") int subjectTypeId,
      Continuation<? super BaseResponse<List<Textbook>>> continuation);
  /*
    获取设置
   */
  @GET("api/Setting/GetSetting")
  public Object getSetting(@Query("keyName") String keyName,
      Continuation<? super BaseResponse<String>> continuation);
}
