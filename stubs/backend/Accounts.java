/*
 * Stand-in for the app's backend (stubs/): accounts. Sign-up, OTPs, passwords, sessions with
 * signed access tokens (JWT with an "exp" claim, as the app's TokenExpiryInterceptor reads them)
 * and rotating refresh tokens, profile and settings, uploaded files and the BelmeTra sign-in.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Accounts {

    static final class User {
        final int id;
        String firstName = "";
        String lastName = "";
        String email = "";
        String phone = "";
        String salt = "";
        String passwordHash = "";
        boolean passwordSet;
        boolean phoneVerified;
        boolean emailVerified;
        boolean active = true;
        boolean notificationOn = true;
        boolean manual = true;
        String imageUrl;
        String imageName = "";
        String eid = "";
        String gender = "";
        String nationality = "";
        String language = "en";
        String playerId = "";
        String deviceToken = "";
        String belmeTraUuid;
        String pendingPhone;
        String pendingEmail;
        final String createdAt = Json.isoNow();
        String updatedAt = createdAt;

        User(int id) {
            this.id = id;
        }

        String idText() {
            return String.valueOf(id);
        }

        String fullName() {
            return (firstName + " " + lastName).trim();
        }
    }

    static final class Session {
        final String id;
        final int userId;
        String refreshToken;
        boolean revoked;

        Session(String id, int userId, String refreshToken) {
            this.id = id;
            this.userId = userId;
            this.refreshToken = refreshToken;
        }
    }

    /** An issued one-time password; scope tells what it verifies. */
    static final class Otp {
        final String scope;
        final String target;
        final String code;
        final String purpose;
        final Integer userId;
        final Integer patientId;
        final long expiresAt;
        int attempts;
        long verifiedAt;

        Otp(String scope, String target, String code, String purpose, Integer userId, Integer patientId, long expiresAt) {
            this.scope = scope;
            this.target = target;
            this.code = code;
            this.purpose = purpose;
            this.userId = userId;
            this.patientId = patientId;
            this.expiresAt = expiresAt;
        }
    }

    static final class StoredFile {
        final String name;
        final String originalName;
        final String contentType;
        final byte[] data;
        final String container;
        final int userId;

        StoredFile(String name, String originalName, String contentType, byte[] data, String container, int userId) {
            this.name = name;
            this.originalName = originalName;
            this.contentType = contentType;
            this.data = data;
            this.container = container;
            this.userId = userId;
        }
    }

    private static final Pattern PASSWORD =
            Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!.,_)@($%^&*+\\-=<>]).{8,}$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final long SET_PASSWORD_WINDOW_MS = 15 * 60 * 1000L;

    private final BackendStandIn server;
    private final ReferenceData data;
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];

    final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private String lastOtp;
    private final Map<String, Integer> passwordTokens = new HashMap<>();
    private final Map<String, Long> passwordTokenExpiry = new HashMap<>();
    private final Map<Integer, Long> pendingLogins = new HashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, String> belmeTraCodes = new HashMap<>();
    private final Map<String, String> belmeTraTokens = new HashMap<>();
    private final Map<String, JsonObject> belmeTraIdentities = new LinkedHashMap<>();
    private int nextUserId = 1;
    long accessSeconds;

    Accounts(BackendStandIn server, ReferenceData data) {
        this.server = server;
        this.data = data;
        random.nextBytes(signingKey);
        accessSeconds = data.setting("tokens", "accessSeconds", 3600);
        for (JsonObject identity : data.objects("belmeTraIdentities")) {
            belmeTraIdentities.put(Json.str(identity, "uuid"), identity);
        }
    }

    // ---------------------------------------------------------------- look-ups

    /** Phone numbers compare on their digits (a leading "00" dropped), e-mails case-insensitively. */
    static String userKey(String userName) {
        if (userName == null) {
            return "";
        }
        String t = userName.trim();
        if (t.contains("@")) {
            return t.toLowerCase(Locale.ROOT);
        }
        String d = ReferenceData.digits(t);
        return d.startsWith("00") ? d.substring(2) : d;
    }

    User findUser(String userName) {
        String key = userKey(userName);
        if (key.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (key.equals(userKey(u.phone)) || key.equals(userKey(u.email))) {
                return u;
            }
        }
        return null;
    }

    User user(int id) {
        return users.get(id);
    }

    String lastOtp(String target) {
        return target == null ? lastOtp : lastOtps.get(userKey(target));
    }

    // ---------------------------------------------------------------- tokens

    private String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String accessToken(Session session) {
        long now = System.currentTimeMillis() / 1000;
        String header = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64(Json.GSON.toJson(Json.obj(
                "sub", String.valueOf(session.userId),
                "sid", session.id,
                "iat", now,
                "exp", now + accessSeconds,
                "jti", randomToken(6))).getBytes(StandardCharsets.UTF_8));
        String unsigned = header + "." + payload;
        return unsigned + "." + b64(sign(unsigned));
    }

    Session newSession(User user) {
        Session s = new Session(randomToken(9), user.id, randomToken(32));
        sessions.put(s.id, s);
        return s;
    }

    /** The live session a bearer token belongs to, or null for a bad, expired or revoked one. */
    Session authenticate(String authorization) {
        if (Json.isEmpty(authorization)) {
            return null;
        }
        String token = authorization.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        String expected = b64(sign(parts[0] + "." + parts[1]));
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.US_ASCII), parts[2].getBytes(StandardCharsets.US_ASCII))) {
            return null;
        }
        JsonObject claims;
        try {
            claims = Json.parseObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
        Double exp = Json.number(claims, "exp");
        if (exp == null || System.currentTimeMillis() / 1000 >= exp) {
            return null;
        }
        Session session = sessions.get(Json.str(claims, "sid"));
        if (session == null || session.revoked || !users.containsKey(session.userId)) {
            return null;
        }
        return session;
    }

    void revokeSessions(int userId) {
        for (Session s : sessions.values()) {
            if (s.userId == userId) {
                s.revoked = true;
            }
        }
    }

    // ---------------------------------------------------------------- passwords

    private String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return b64(md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setPassword(User user, String password) {
        user.salt = randomToken(8);
        user.passwordHash = hash(user.salt, password);
        user.passwordSet = true;
        user.updatedAt = Json.isoNow();
    }

    private boolean passwordMatches(User user, String password) {
        return user.passwordSet && password != null && hash(user.salt, password).equals(user.passwordHash);
    }

    private static void checkNewPassword(String password, String confirm) {
        if (Json.isEmpty(password)) {
            throw Failure.bad("Please enter a password");
        }
        if (confirm != null && !password.equals(confirm)) {
            throw Failure.bad("The passwords do not match");
        }
        if (!PASSWORD.matcher(password).matches()) {
            throw Failure.bad("The password needs at least 8 characters with an upper-case letter, a lower-case letter, a digit and a symbol");
        }
    }

    // ---------------------------------------------------------------- OTPs

    Otp issueOtp(String scope, String target, String purpose, Integer userId, Integer patientId) {
        int digits = data.setting("otp", "digits", 4);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        long validMs = data.setting("otp", "validSeconds", 120) * 1000L;
        Otp otp = new Otp(scope, target, code.toString(), purpose, userId, patientId, System.currentTimeMillis() + validMs);
        otps.put(scope, otp);
        // what the SMS or e-mail to the target would bring
        lastOtps.put(userKey(target), otp.code);
        lastOtp = otp.code;
        return otp;
    }

    int otpValidSeconds() {
        return data.setting("otp", "validSeconds", 120);
    }

    /** Checks a code against the OTP last issued for the scope and uses it up. */
    Otp verifyOtp(String scope, String code) {
        Otp otp = otps.get(scope);
        if (otp == null || otp.verifiedAt != 0) {
            throw Failure.bad("Please request a new OTP");
        }
        if (System.currentTimeMillis() > otp.expiresAt) {
            otps.remove(scope);
            throw Failure.bad("The OTP has expired. Please request a new one");
        }
        if (code == null || !otp.code.equals(code.trim())) {
            otp.attempts++;
            if (otp.attempts >= data.setting("otp", "maxAttempts", 5)) {
                otps.remove(scope);
                throw Failure.bad("Too many wrong attempts. Please request a new OTP");
            }
            throw Failure.bad("The OTP is not correct");
        }
        otp.verifiedAt = System.currentTimeMillis();
        return otp;
    }

    private static String accountScope(String userName) {
        return "account:" + userKey(userName);
    }

    // ---------------------------------------------------------------- auth endpoints

    Object signUp(Call c) {
        JsonObject b = c.json();
        String firstName = Json.strOr(b, "", "firstName").trim();
        String lastName = Json.strOr(b, "", "lastName").trim();
        String email = Json.strOr(b, "", "email").trim();
        String mobile = Json.strOr(b, "", "mobile", "phoneNumber").trim();
        if (firstName.isEmpty() || lastName.isEmpty()) {
            throw Failure.bad("Please enter your first and last name");
        }
        if (!EMAIL.matcher(email).matches()) {
            throw Failure.bad("Please enter a valid e-mail address");
        }
        if (ReferenceData.digits(mobile).length() < 8) {
            throw Failure.bad("Please enter a valid mobile number");
        }
        if (!Boolean.TRUE.equals(Json.bool(b, "acceptTerms")) || !Boolean.TRUE.equals(Json.bool(b, "acceptPrivacy"))) {
            throw Failure.bad("Please accept the terms and conditions and the privacy policy");
        }
        User byPhone = findUser(mobile);
        User byEmail = findUser(email);
        boolean exists = (byPhone != null && byPhone.passwordSet) || (byEmail != null && byEmail.passwordSet);
        if (!exists) {
            if (byPhone != null && byEmail != null && byPhone != byEmail) {
                throw Failure.bad("This e-mail address belongs to another account");
            }
            // a sign-up that never set its password is taken over by the new one
            User u = byPhone != null ? byPhone : byEmail;
            if (u == null) {
                u = new User(nextUserId++);
                users.put(u.id, u);
            }
            u.firstName = firstName;
            u.lastName = lastName;
            u.email = email;
            u.phone = mobile;
            u.updatedAt = Json.isoNow();
        }
        return BackendStandIn.reply(Json.obj("isUserCreated", Json.obj("isUserExists", exists)),
                exists ? "An account with this phone number or e-mail already exists" : "Account created. Please verify your phone number");
    }

    Object createOtp(Call c) {
        JsonObject b = c.json();
        String target = Json.str(b, "userName", "email", "phoneNumber", "mobile");
        boolean forgot = Boolean.TRUE.equals(Json.bool(b, "isForgotPassword", "resetPassword", "isResetPassword"));
        if (Json.isEmpty(target)) {
            throw Failure.bad("Please enter your phone number or e-mail");
        }
        User account = findUser(target);
        User signedIn = c.user;
        String purpose;
        Integer userId;
        if (forgot) {
            if (account == null || !account.passwordSet) {
                throw Failure.bad("No account was found for " + target);
            }
            purpose = "RESET";
            userId = account.id;
        } else if (account != null && signedIn != null && account.id == signedIn.id) {
            purpose = "VERIFY_CONTACT";
            userId = account.id;
        } else if (account != null && signedIn != null) {
            throw Failure.bad(target + " is already registered to another account");
        } else if (account != null && !account.passwordSet) {
            purpose = "SIGNUP";
            userId = account.id;
        } else if (account != null) {
            purpose = "LOGIN";
            userId = account.id;
        } else if (signedIn != null) {
            purpose = "CHANGE_CONTACT";
            userId = signedIn.id;
        } else {
            throw Failure.bad("No account was found for " + target);
        }
        Otp otp = issueOtp(accountScope(target), target, purpose, userId, null);
        int seconds = otpValidSeconds();
        return BackendStandIn.reply(Json.obj(
                "isOTPSent", true,
                "OtpExpiryTime", seconds,
                "otpExpiryTime", seconds,
                "patientId", 0), "An OTP was sent to " + otp.target);
    }

    Object verifyOtp(Call c) {
        JsonObject b = c.json();
        String target = Json.str(b, "userName", "email", "phoneNumber", "mobile");
        String code = Json.str(b, "otp", "code");
        if (Json.isEmpty(target)) {
            throw Failure.bad("Please enter your phone number or e-mail");
        }
        Otp otp = verifyOtp(accountScope(target), code);
        User user = users.get(otp.userId);
        if (user == null) {
            throw Failure.bad("No account was found for " + target);
        }
        boolean isEmail = target.contains("@");
        String passwordToken = "";
        Session session = null;
        switch (otp.purpose) {
            case "SIGNUP":
            case "VERIFY_CONTACT":
                if (isEmail) {
                    user.emailVerified = true;
                } else {
                    user.phoneVerified = true;
                }
                if ("SIGNUP".equals(otp.purpose)) {
                    passwordToken = newPasswordToken(user);
                }
                break;
            case "RESET":
                passwordToken = newPasswordToken(user);
                break;
            case "LOGIN":
                if (!isEmail) {
                    user.phoneVerified = true;
                }
                Long pending = pendingLogins.remove(user.id);
                if (pending != null && pending > System.currentTimeMillis()) {
                    session = newSession(user);
                }
                break;
            case "CHANGE_CONTACT":
                if (isEmail) {
                    user.email = target.trim();
                    user.emailVerified = true;
                    user.pendingEmail = null;
                } else {
                    user.phone = target.trim();
                    user.phoneVerified = true;
                    user.pendingPhone = null;
                }
                break;
            default:
                break;
        }
        user.updatedAt = Json.isoNow();
        return BackendStandIn.reply(Json.obj(
                "forgotPasswordToken", passwordToken,
                "isLogin", session != null,
                "isOTPVerified", true,
                "isPasswordSet", user.passwordSet,
                "sessionId", session == null ? "" : session.id,
                "token", Json.obj(
                        "accessToken", session == null ? "" : accessToken(session),
                        "refreshToken", session == null ? "" : session.refreshToken),
                "userName", target,
                "isUserExists", "SIGNUP".equals(otp.purpose) && user.passwordSet), "OTP verified");
    }

    private String newPasswordToken(User user) {
        String token = randomToken(18);
        passwordTokens.put(token, user.id);
        passwordTokenExpiry.put(token, System.currentTimeMillis() + SET_PASSWORD_WINDOW_MS);
        return token;
    }

    /** A set-password token is the one verify-otp returned, or the OTP just verified for the user. */
    private boolean passwordTokenValid(User user, String token) {
        if (Json.isEmpty(token)) {
            return false;
        }
        Integer owner = passwordTokens.get(token);
        if (owner != null && owner == user.id && passwordTokenExpiry.get(token) > System.currentTimeMillis()) {
            return true;
        }
        for (Otp otp : otps.values()) {
            if (otp.userId != null && otp.userId == user.id && otp.verifiedAt != 0 && otp.code.equals(token)
                    && ("SIGNUP".equals(otp.purpose) || "RESET".equals(otp.purpose))
                    && System.currentTimeMillis() - otp.verifiedAt < SET_PASSWORD_WINDOW_MS) {
                return true;
            }
        }
        return false;
    }

    private void usePasswordToken(String token) {
        passwordTokens.remove(token);
        passwordTokenExpiry.remove(token);
        otps.values().removeIf(o -> o.code.equals(token) && o.verifiedAt != 0);
    }

    Object setPassword(Call c) {
        return applyPassword(c, false);
    }

    Object resetPassword(Call c) {
        return applyPassword(c, true);
    }

    private Object applyPassword(Call c, boolean reset) {
        JsonObject b = c.json();
        String userName = Json.str(b, "userName", "email", "phoneNumber");
        String password = Json.str(b, "newPassword", "password");
        String confirm = Json.str(b, "confirmPassword", "confirmNewPassword");
        String token = Json.str(b, "token", "forgotPasswordToken");
        User user = findUser(userName);
        if (user == null) {
            throw Failure.bad("No account was found for " + userName);
        }
        if (!passwordTokenValid(user, token)) {
            throw Failure.bad("This link has expired. Please verify your phone number again");
        }
        checkNewPassword(password, confirm);
        if (reset) {
            revokeSessions(user.id);
        }
        setPassword(user, password);
        usePasswordToken(token);
        return BackendStandIn.reply(Json.obj("isPasswordSet", true, "userName", userName),
                reset ? "Your password was reset" : "Your password was set");
    }

    /** For tests: an account as the app's sign-up leaves it, phone verified and password set. */
    User createAccount(String firstName, String lastName, String email, String phone, String password) {
        if (findUser(phone) != null || findUser(email) != null) {
            throw new IllegalStateException("An account for " + phone + " or " + email + " exists");
        }
        checkNewPassword(password, password);
        User u = new User(nextUserId++);
        users.put(u.id, u);
        u.firstName = firstName;
        u.lastName = lastName;
        u.email = email;
        u.phone = phone;
        u.phoneVerified = true;
        setPassword(u, password);
        return u;
    }

    Object login(Call c) {
        JsonObject b = c.json();
        String userName = Json.str(b, "userName", "email", "phoneNumber", "login");
        String password = Json.str(b, "password");
        User user = findUser(userName);
        if (user == null || !passwordMatches(user, password)) {
            throw Failure.bad("The phone number or password is not correct");
        }
        if (!user.active) {
            throw Failure.bad("This account is inactive");
        }
        String deviceToken = Json.str(b, "deviceToken", "device_id");
        if (deviceToken != null) {
            user.deviceToken = deviceToken;
        }
        if (!user.phoneVerified) {
            // the session comes with the OTP verification that follows
            pendingLogins.put(user.id, System.currentTimeMillis() + SET_PASSWORD_WINDOW_MS);
            return BackendStandIn.reply(loginResponse(user, null), "Please verify your phone number");
        }
        return BackendStandIn.reply(loginResponse(user, newSession(user)), "Signed in");
    }

    Map<String, Object> loginResponse(User u, Session s) {
        return Json.obj(
                "accessToken", s == null ? "" : accessToken(s),
                "fullName", u.fullName(),
                "firstName", u.firstName,
                "lastName", u.lastName,
                "id", u.idText(),
                "eid", u.eid,
                "gender", u.gender,
                "nationality", u.nationality,
                "isActive", u.active,
                "isManual", u.manual,
                "isPasswordSet", u.passwordSet,
                "refreshToken", s == null ? "" : s.refreshToken,
                "phoneNumber", u.phone,
                "email", u.email,
                "emailVerified", u.emailVerified,
                "phoneVerified", u.phoneVerified,
                "isNotificationOn", u.notificationOn,
                "imageUrl", u.imageUrl);
    }

    Object refreshToken(Call c) {
        String refresh = c.header("refreshToken");
        String userId = c.pathValue("userId");
        Session found = null;
        if (!Json.isEmpty(refresh)) {
            for (Session s : sessions.values()) {
                if (!s.revoked && refresh.equals(s.refreshToken)) {
                    found = s;
                }
            }
        }
        if (found == null || !String.valueOf(found.userId).equals(userId)) {
            throw Failure.unauthorized("The session has ended. Please sign in again");
        }
        found.refreshToken = randomToken(32);
        return BackendStandIn.reply(Json.obj(
                "access_token", accessToken(found),
                "token_type", "Bearer",
                "expires_in", String.valueOf(accessSeconds),
                "refresh_token", found.refreshToken,
                "profile_info", null), "Token refreshed");
    }

    Object logout(Call c) {
        Session s = c.session;
        if (s != null) {
            s.revoked = true;
        }
        String now = Json.isoNow();
        return BackendStandIn.reply(Json.obj(
                "accessToken", null,
                "createdAt", now,
                "id", s == null ? "" : s.id,
                "inviteToken", null,
                "inviteTokenCreationTime", null,
                "isLogin", false,
                "isUserCreationInviteSent", null,
                "passwordResetTokenValidity", null,
                "passwordResetVerificationId", null,
                "refreshToken", null,
                "sessionId", s == null ? null : s.id,
                "updatedAt", now,
                "userId", s == null ? c.pathValue("userId") : String.valueOf(s.userId)),
                "Signed out");
    }

    Object changePassword(Call c) {
        User user = c.user();
        JsonObject b = c.json();
        String current = Json.str(b, "currentPassword", "oldPassword");
        String password = Json.str(b, "newPassword");
        String confirm = Json.str(b, "confirmNewPassword", "confirmPassword");
        if (!passwordMatches(user, current)) {
            throw Failure.bad("The current password is not correct");
        }
        checkNewPassword(password, confirm);
        if (password.equals(current)) {
            throw Failure.bad("The new password must differ from the current one");
        }
        setPassword(user, password);
        return BackendStandIn.reply(Json.obj("email", user.email, "isPasswordChanged", true), "Your password was changed");
    }

    Object checkUser(Call c) {
        User user = findUser(c.pathValue("userName"));
        return Json.obj("isUserExists", user != null && user.passwordSet);
    }

    // ---------------------------------------------------------------- profile and settings

    Map<String, Object> profile(User u) {
        return Json.obj(
                "createdAt", u.createdAt,
                "emailId", u.email,
                "firstName", u.firstName,
                "fullName", u.fullName(),
                "id", u.idText(),
                "imageName", u.imageName,
                "imageUrl", u.imageUrl == null ? "" : u.imageUrl,
                "isActive", u.active,
                "isEmailVerified", u.emailVerified,
                "isMobileVerified", u.phoneVerified,
                "isNotificationOn", u.notificationOn,
                "isPasswordSet", u.passwordSet,
                "isPendingAcceptance", false,
                "lastModifiedBy", u.idText(),
                "lastModifiedDate", u.updatedAt,
                "lastName", u.lastName,
                "middleName", "",
                "mobile", u.phone,
                "updatedAt", u.updatedAt);
    }

    private static void checkSameUser(User user, String userId) {
        if (!Json.isEmpty(userId) && !"0".equals(userId) && !user.idText().equals(userId.trim())) {
            throw Failure.forbidden("This request is for another account");
        }
    }

    Object updatePlayerId(Call c) {
        User user = c.user();
        JsonObject b = c.json();
        checkSameUser(user, Json.str(b, "userId"));
        String playerId = Json.str(b, "playerId");
        if (Json.isEmpty(playerId)) {
            throw Failure.bad("playerId is missing");
        }
        user.playerId = playerId;
        return BackendStandIn.reply(Json.obj("playerId", playerId, "userId", user.idText()), "Push id updated");
    }

    Object notificationSetting(Call c) {
        User user = c.user();
        JsonObject b = c.json();
        checkSameUser(user, Json.str(b, "userId"));
        Boolean enabled = Json.bool(b, "isEnabled", "isNotificationOn");
        if (enabled == null) {
            throw Failure.bad("isEnabled is missing");
        }
        user.notificationOn = enabled;
        user.updatedAt = Json.isoNow();
        return BackendStandIn.reply(profile(user), enabled ? "Notifications turned on" : "Notifications turned off");
    }

    Object updateProfile(Call c) {
        User user = c.user();
        JsonObject b = c.json();
        checkSameUser(user, Json.str(b, "userId"));
        String firstName = Json.str(b, "firstName");
        String lastName = Json.str(b, "lastName");
        if (firstName != null && firstName.trim().isEmpty() || lastName != null && lastName.trim().isEmpty()) {
            throw Failure.bad("Please enter your first and last name");
        }
        // a new phone number or e-mail takes effect once its OTP is verified
        String phone = Json.str(b, "phoneNumber", "mobile");
        if (!Json.isEmpty(phone) && !userKey(phone).equals(userKey(user.phone))) {
            User other = findUser(phone);
            if (other != null && other != user) {
                throw Failure.bad(phone + " is already registered to another account");
            }
            user.pendingPhone = phone.trim();
        }
        String email = Json.str(b, "emailId", "email");
        if (!Json.isEmpty(email) && !userKey(email).equals(userKey(user.email))) {
            if (!EMAIL.matcher(email.trim()).matches()) {
                throw Failure.bad("Please enter a valid e-mail address");
            }
            User other = findUser(email);
            if (other != null && other != user) {
                throw Failure.bad(email + " is already registered to another account");
            }
            user.pendingEmail = email.trim();
        }
        if (firstName != null) {
            user.firstName = firstName.trim();
        }
        if (lastName != null) {
            user.lastName = lastName.trim();
        }
        String imageUrl = Json.str(b, "imageUrl");
        if (!Json.isEmpty(imageUrl)) {
            user.imageUrl = imageUrl;
            user.imageName = Json.strOr(b, user.imageName, "imageName");
        }
        user.updatedAt = Json.isoNow();
        return BackendStandIn.reply(profile(user), "Profile updated");
    }

    Object setLanguage(Call c) {
        String language = ReferenceData.lower(Json.str(c.json(), "langCode", "languageCode", "language"));
        if (!"en".equals(language) && !"ar".equals(language)) {
            throw Failure.bad("Unsupported language");
        }
        if (c.user != null) {
            c.user.language = language;
        }
        return BackendStandIn.reply(true, "Language updated");
    }

    String language(Integer userId) {
        User u = userId == null ? null : users.get(userId);
        return u == null ? "en" : u.language;
    }

    // ---------------------------------------------------------------- files

    Object uploadProfileImage(Call c) {
        User user = c.user();
        Multipart.Part part = filePart(c, "profileImage");
        Map<String, Object> stored = store(part, "profile-images", user);
        user.imageUrl = (String) stored.get("url");
        user.imageName = (String) stored.get("originalname");
        user.updatedAt = Json.isoNow();
        return BackendStandIn.reply(stored, "Profile picture uploaded");
    }

    Object uploadFile(Call c) {
        User user = c.user();
        return BackendStandIn.reply(store(filePart(c, "file"), "documents", user), "File uploaded");
    }

    private static Multipart.Part filePart(Call c, String preferredName) {
        Multipart.Part any = null;
        for (Multipart.Part p : c.parts()) {
            if (p.fileName != null || p.data.length > 0) {
                if (preferredName.equals(p.name)) {
                    return p;
                }
                if (any == null) {
                    any = p;
                }
            }
        }
        if (any == null || any.data.length == 0) {
            throw Failure.bad("No file was received");
        }
        return any;
    }

    private Map<String, Object> store(Multipart.Part part, String container, User user) {
        String original = Json.isEmpty(part.fileName) ? "file" : part.fileName;
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')) : "";
        String name = randomToken(12) + ext;
        files.put(container + "/" + name, new StoredFile(name, original, part.contentType, part.data, container, user.id));
        String blobPath = container + "/" + name;
        return Json.obj(
                "blobPath", blobPath,
                "container", container,
                "encoding", "7bit",
                "fieldname", part.name == null ? "" : part.name,
                "mimetype", part.contentType,
                "originalname", original,
                "url", server.fileUrl(blobPath));
    }

    // ---------------------------------------------------------------- BelmeTra sign-in

    String issueBelmeTraAccessCode(String uuid) {
        if (!belmeTraIdentities.containsKey(uuid)) {
            throw new IllegalArgumentException("Unknown BelmeTra identity " + uuid);
        }
        String code = randomToken(12);
        belmeTraCodes.put(code, uuid);
        return code;
    }

    List<String> belmeTraIdentities() {
        return new ArrayList<>(belmeTraIdentities.keySet());
    }

    void addBelmeTraIdentity(JsonObject identity) {
        belmeTraIdentities.put(Json.str(identity, "uuid"), identity);
    }

    private User linkedUser(String uuid) {
        for (User u : users.values()) {
            if (uuid.equals(u.belmeTraUuid)) {
                return u;
            }
        }
        return null;
    }

    private Map<String, Object> belmeTraUserData(JsonObject identity, String belmeTraToken) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : new String[]{"sub", "fullnameAR", "gender", "mobile", "lastnameEN", "fullnameEN", "uuid",
                "lastnameAR", "nationalityEN", "firstnameEN", "userType", "nationalityAR", "firstnameAR", "email"}) {
            out.put(key, Json.str(identity, "sub".equals(key) ? "uuid" : key));
        }
        out.put("belmeTraToken", belmeTraToken);
        out.put("isFound", findUser(Json.str(identity, "mobile")) != null || findUser(Json.str(identity, "email")) != null);
        return out;
    }

    private Map<String, Object> normalUserData(User u, Session s) {
        Map<String, Object> out = loginResponse(u, s);
        out.put("isLinked", u.belmeTraUuid != null);
        return out;
    }

    private Map<String, Object> belmeTraResponse(String uuid, User linked, Session session, String belmeTraToken) {
        JsonObject identity = belmeTraIdentities.get(uuid);
        return Json.obj(
                "userData", linked == null ? null : normalUserData(linked, session),
                "belmeTraUserData", belmeTraUserData(identity, belmeTraToken),
                "belmeTraToken", belmeTraToken,
                "uuidBelmeTra", uuid);
    }

    Object belmeTraLogin(Call c) {
        String code = Json.str(c.json(), "belmeTraAccessCode", "accessCode");
        String uuid = code == null ? null : belmeTraCodes.remove(code);
        if (uuid == null) {
            throw Failure.bad("The BelmeTra sign-in is no longer valid. Please try again");
        }
        String belmeTraToken = randomToken(18);
        belmeTraTokens.put(belmeTraToken, uuid);
        User linked = linkedUser(uuid);
        Session session = linked == null ? null : newSession(linked);
        return BackendStandIn.reply(belmeTraResponse(uuid, linked, session, belmeTraToken),
                linked == null ? "No account is linked to this BelmeTra identity yet" : "Signed in");
    }

    private String belmeTraUuid(JsonObject b) {
        String token = Json.str(b, "belmeTraToken");
        String uuid = token == null ? null : belmeTraTokens.get(token);
        String claimed = Json.str(b, "uuidBelmeTra");
        if (uuid == null || !Json.isEmpty(claimed) && !claimed.equals(uuid)) {
            throw Failure.bad("The BelmeTra sign-in is no longer valid. Please try again");
        }
        return uuid;
    }

    Object belmeTraLinkExisting(Call c) {
        JsonObject b = c.json();
        String uuid = belmeTraUuid(b);
        String userName = Json.isEmpty(Json.str(b, "phoneNumber")) ? Json.str(b, "email") : Json.str(b, "phoneNumber");
        User user = findUser(userName);
        if (user == null || !passwordMatches(user, Json.str(b, "password"))) {
            throw Failure.bad("The phone number or password is not correct");
        }
        if (user.belmeTraUuid != null && !user.belmeTraUuid.equals(uuid)) {
            throw Failure.bad("This account is already linked to another BelmeTra identity");
        }
        User other = linkedUser(uuid);
        if (other != null && other != user) {
            throw Failure.bad("This BelmeTra identity is already linked to another account");
        }
        user.belmeTraUuid = uuid;
        JsonObject identity = belmeTraIdentities.get(uuid);
        if (userKey(Json.str(identity, "mobile")).equals(userKey(user.phone))) {
            user.phoneVerified = true;
        }
        user.updatedAt = Json.isoNow();
        belmeTraTokens.values().removeIf(uuid::equals);
        return BackendStandIn.reply(belmeTraResponse(uuid, user, newSession(user), ""), "Your account is now linked to BelmeTra");
    }

    Object belmeTraRegister(Call c) {
        JsonObject b = c.json();
        String uuid = belmeTraUuid(b);
        // the app's request may carry only the BelmeTra token: its register screen takes the consent
        if (Boolean.FALSE.equals(Json.bool(b, "acceptTerms")) || Boolean.FALSE.equals(Json.bool(b, "acceptPrivacy"))) {
            throw Failure.bad("Please accept the terms and conditions and the privacy policy");
        }
        JsonObject identity = belmeTraIdentities.get(uuid);
        String mobile = Json.strOr(b, Json.strOr(identity, "", "mobile"), "mobile");
        String email = Json.strOr(b, Json.strOr(identity, "", "email"), "email");
        if (findUser(mobile) != null || findUser(email) != null) {
            throw Failure.bad("An account with this phone number or e-mail already exists. Please link it instead");
        }
        if (linkedUser(uuid) != null) {
            throw Failure.bad("This BelmeTra identity is already linked to another account");
        }
        User u = new User(nextUserId++);
        users.put(u.id, u);
        u.firstName = Json.strOr(b, Json.strOr(identity, "", "firstnameEN"), "firstName");
        u.lastName = Json.strOr(b, Json.strOr(identity, "", "lastnameEN"), "lastName");
        u.email = email;
        u.phone = mobile;
        u.phoneVerified = userKey(mobile).equals(userKey(Json.str(identity, "mobile")));
        u.gender = Json.strOr(identity, "", "gender");
        u.nationality = Json.strOr(identity, "", "nationalityEN");
        u.manual = false;
        u.belmeTraUuid = uuid;
        belmeTraTokens.values().removeIf(uuid::equals);
        return BackendStandIn.reply(belmeTraResponse(uuid, u, newSession(u), ""), "Account created");
    }

    List<User> allUsers() {
        return new ArrayList<>(users.values());
    }
}
