/*
 * Stand-in for libcydelix_lib, the app's native core, which is not in this project.
 * It implements Ipc's native ipc(label, message) alone: each message is written with the label
 * of its window as one line to standard error.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_app_cydelix_Cydelix_Ipc_ipc(JNIEnv *env, jobject ipc, jstring label, jstring message) {
	const char *labelChars = (*env)->GetStringUTFChars(env, label, NULL);
	const char *messageChars = (*env)->GetStringUTFChars(env, message, NULL);
	fprintf(stderr, "ipc [%s] %s\n", labelChars, messageChars);
	(*env)->ReleaseStringUTFChars(env, message, messageChars);
	(*env)->ReleaseStringUTFChars(env, label, labelChars);
}
