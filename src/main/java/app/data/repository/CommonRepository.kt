/*
 * Wraps StudentApi and PeriodApi calls in suspend functions that return a Resource for honors,
 * account lookup, login, phone and password changes, feedback, messages, settings and avatar
 * upload. Calls that need a session read the token from AccountInfo when they run, and a thrown
 * exception is caught and returned as Status.ERROR with the exception attached. Calls with typed
 * data go through map(), while calls returning BaseResponse<Unit> wrap the whole response with
 * Resource.success, so the caller must check that response's own flag. checkTeamMember and
 * updateAvatar also rewrite the cached user JSON stored under "zyx_user".
 */
package app.data.repository

import android.content.Context
import android.os.Build
import app.account.AccountInfo
import app.exception.MessageException
import app.info.AppVersionHelper
import app.network.api.PeriodApi
import app.network.api.StudentApi
import app.preference.PreferenceUtils
import app.resource.Resource
import app.resource.Status
import com.daltedex.common.App
import com.daltedex.common.vo.BaseResponse
import com.daltedex.common.vo.FindUser
import com.daltedex.common.vo.Honor
import com.daltedex.common.vo.HonorMe
import com.daltedex.common.vo.Message
import com.daltedex.common.vo.User
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import top.zibin.luban.Luban

/**
 * 公共调用
 */
class CommonRepository constructor(
    private val workService: StudentApi,
    private val videoService: PeriodApi,
    private val info: AppVersionHelper,
) {

    /**
     * 获取团队荣誉
     */
    suspend fun getHonor(): Resource<List<Honor>> =
        try {
            // The token is read when the call runs, so a token changed between calls is picked up
            // without rebuilding the repository.
            workService.getTeamHonors(AccountInfo.token()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    /**
     * 获取我的荣誉
     */
    suspend fun getMyHonor(): Resource<List<HonorMe>> =
        try {
            workService.getMyHonors(AccountInfo.token()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    /**
     * 查找学时系统账号
     */
    suspend fun findUser(loginName: String): Resource<FindUser> =
        try {
            workService.findLoginName(loginName).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    /**
     * 获取个人资料，并返回所在团队是否不在荣誉团队名单中
     */
    suspend fun checkTeamMember(): Resource<Boolean> {
        try {
            val response = workService.getStudentInfo(AccountInfo.token())
            // If either condition fails, nothing is cached and control falls through to the final
            // SUCCESS/false return.
            if(response.isSuccess && response.data != null){
                //更新个人资料
                val user = response.data as User
                // Serialises the fresh profile with the app's shared Gson and overwrites the
                // "zyx_user" preference entry, which updateAvatar writes under the same key.
                App.instance.appComponent.gson().toJson(user).apply {
                    PreferenceUtils.put("zyx_user" to this)
                }
                // When the setting's data is null the let block is skipped, and the method also
                // ends at the final SUCCESS/false return.
                workService.getSetting("ddk-zyx-honor")
                    .data?.let { settings ->
                        // 以逗号分隔的团队id列表
                        val teamIds = settings.split(",")
                        // Entries are compared exactly as split, with no trimming. For the setting
                        // "3,7,12", teamId 7 matches "7", so the result is false; teamId 5 matches
                        // nothing, so the result is true.
                        return Resource(Status.SUCCESS, teamIds.contains(user.teamId.toString()).not(), null)
                    }
            }
        }catch (e:Exception){
            // This also covers a failed cast of the profile data to User, which is returned as
            // ERROR.
            return Resource(Status.ERROR, null, e)
        }

        // A failed profile response and a missing setting both give the same answer as a team that
        // is on the list.
        return Resource(Status.SUCCESS, false, null)
    }

    /**
     * 登录
     * @param vCode  手机验证码
     * @param tel 学号
     */
    suspend fun login(vCode: String, tel: String): Resource<User> =
        try {
            workService.login(vCode, tel).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    /**
     * @param phone 电话号码
     * @return 获取验证码
     */
    suspend fun getPhoneCode(phone: String, type: Int): Resource<BaseResponse<Unit>> =
        try {
            // The BaseResponse is wrapped unchecked, so a rejected code request still arrives with
            // Status.SUCCESS.
            Resource.success(workService.getTelCode(phone, type))
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    /**
     * 绑定手机号主
     *
     * @param loginName 学生id
     * @param vCode     验证码
     * @param phone     注册使用的主手机卡好
     */
    suspend fun bindPhone(teacherId: Int, loginName: String, vCode: String, phone: String): Resource<BaseResponse<Unit>> =
        try {
            Resource.success(workService.updatePhoneCode(teacherId, loginName, vCode, phone, AccountInfo.token()))
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    /**
     * @param vCode    手机验证码
     * @param loginName 登录名
     * @param pwd      新密码
     */
    suspend fun updatePwd(vCode: String, loginName: String, pwd: String): Resource<BaseResponse<Unit>> =
        try {
            Resource.success(workService.updatePwdCode(vCode, loginName, pwd))
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    /**
     * 修改密码
     * @param loginName  登陆名
     */
    suspend fun modifyPwd(pwd: String, loginName: String): Resource<BaseResponse<Unit>> =
        try {
            Resource.success(workService.editPassword(pwd, loginName, AccountInfo.token()))
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    /**
     * 意见反馈
     */
    suspend fun sendFeedback(params:String, imageUrls:String): Resource<BaseResponse<Unit>> =
        try {
            // For versionName "1.4.0" on a device model "X", this builds "1.4.0|X".
            val version = info.versionName + "|" + Build.MODEL
            // The user name is read from AccountInfo at call time, and the last two arguments are
            // always the fixed values "" and 0.
            Resource.success(workService.submitFeedback(params, imageUrls, version, AccountInfo.token(), AccountInfo.userName(), "", 0))
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    /**
     * 获取系统消息列表
     */
    suspend fun getMsgList(msgStatus:Int): Resource<Message> =
        try {
            workService.getMsgList(msgStatus, AccountInfo.token()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    /**
     * 读取消息
     */
    suspend fun readMessage(msgStatus: Int, msgId:String) {
        // Failures are only printed, so callers get no signal whether the message was marked as
        // read.
        try{
            workService.readMessage(msgStatus, msgId, AccountInfo.token())
        }catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 通过控制key获取内容
     */
    suspend fun getSettings(key:String): Resource<String> =
        try {
            workService.getSetting(key).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    /**
     * 上传文件
     */
    suspend fun updateAvatar(context: Context, file: File): Resource<String> {
        try {
            // 压缩图片后上传
            val compressor = Luban.with(context)
            // One file is loaded, so the first entry from get() is its compressed output; an empty
            // result throws and is returned as ERROR by the catch.
            compressor.load(file)
            val newFile = compressor.get()[0]
            // The body is always labelled image/jpeg, whatever format the source file has.
            val fileReqBody = RequestBody.create(MediaType.parse("image/jpeg"), newFile)
            val response = workService.uploadFile(fileReqBody)
            if (!response.isSuccess) {
                // The server's message becomes the exception, so the caller can show it directly.
                return Resource(Status.ERROR, null, MessageException(response.message))
            }
            // A successful upload with null data throws here and is returned as ERROR; a rejected
            // photo update is also returned as ERROR.
            val photoResponse = videoService.updateStudentPhoto(response.data!!, AccountInfo.token())
            if (!photoResponse.isSuccess) {
                return Resource(Status.ERROR, null, MessageException(photoResponse.message))
            }
            // The uploaded path is taken from the upload response, not from the photo update
            // response.
            val path = response.data as String
            // With no current user the cache is left unchanged, but the result is still SUCCESS.
            AccountInfo.currentUser()?.let { user ->
                user.avatar = path
                App.instance.appComponent.gson().toJson(user).apply { PreferenceUtils.put("zyx_user" to this) }
            }

            // Returns the uploaded file path, the same value written into the cached avatar.
            return Resource(Status.SUCCESS, response.data, null)
        } catch (e: Exception) {
            return Resource(Status.ERROR, null, e)
        }
    }

}
