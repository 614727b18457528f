/*
 * Android account authenticator for this app. Only addAccount does real work: instead of adding an
 * account, it returns an intent to AccountLoginActivity carrying the requested token type, any
 * caller options and the response object. getAuthTokenLabel gives a display string from resources.
 * The other operations print their name and return an empty Bundle.
 */
package top.melvenia.project_aa.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import top.melvenia.project_aa.R;

public final class AccountAuthenticator extends AbstractAccountAuthenticator {
    /**
     * Used to build the activity intent and to look up the label string.
     */
    private Context context;
    
    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }
    
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        Log.d("Authenticator", "addAccount: ...");
        Log.d("Authenticator", "authTokenType: " + authTokenType);
        Log.d("Authenticator", "authTokenType: " + options);
        Log.d("Authenticator", "authTokenType: " + response);
        // The framework launches the Bundle's "intent" entry (the value of
        // AccountManager.KEY_INTENT) to carry on the add flow. The response travels under
        // "accountAuthenticatorResponse", the value of
        // AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE.
        Intent intent = new Intent(context, AccountLoginActivity.class);
        intent.putExtra("authTokenType", authTokenType);
        // Options are copied after authTokenType, so an options entry keyed "authTokenType"
        // replaces it. The response is put last, so options cannot override it.
        if (options != null) {
            intent.putExtras(options);
        }
        intent.putExtra("accountAuthenticatorResponse", response);
        Bundle result = new Bundle();
        result.putParcelable("intent", intent);
        return result;
    }
    
    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        System.out.println("editProperties");
        return new Bundle();
    }
    
    @Override
    public String getAuthTokenLabel(String authTokenType) {
        System.out.println("getAuthTokenLabel");
        return context.getString(R.string.account_label);
    }
    
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        System.out.println("getAuthToken");
        return new Bundle();
    }
    
    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        System.out.println("updateCredentials");
        return new Bundle();
    }
    
    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        System.out.println("hasFeatures");
        return new Bundle();
    }
    
    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        System.out.println("confirmCredentials");
        return new Bundle();
    }
}
