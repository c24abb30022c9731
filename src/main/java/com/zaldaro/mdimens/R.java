package com.zaldaro.mdimens;

public final class R {
    private R() {}
    public static final class dimen {

        private dimen() {}

        public static final int cm_dp_1 = 2131165277;

        public static final int cm_dp_10 = 2131165278;

        public static final int cm_dp_100 = 2131165279;

        public static final int cm_dp_102 = 2131165280;

        public static final int cm_dp_104 = 2131165281;

        public static final int cm_dp_106 = 2131165282;

        public static final int cm_dp_108 = 2131165283;

        public static final int cm_dp_11 = 2131165284;

        public static final int cm_dp_110 = 2131165285;

        public static final int cm_dp_112 = 2131165286;

        public static final int cm_dp_114 = 2131165287;

        public static final int cm_dp_116 = 2131165288;

        public static final int cm_dp_118 = 2131165289;

        public static final int cm_dp_12 = 2131165290;

        public static final int cm_dp_120 = 2131165291;

        public static final int cm_dp_122 = 2131165292;

        public static final int cm_dp_124 = 2131165293;

        public static final int cm_dp_126 = 2131165294;

        public static final int cm_dp_128 = 2131165295;

        public static final int cm_dp_13 = 2131165296;

        public static final int cm_dp_130 = 2131165297;

        public static final int cm_dp_132 = 2131165298;

        public static final int cm_dp_134 = 2131165299;

        public static final int cm_dp_136 = 2131165300;

        public static final int cm_dp_138 = 2131165301;

        public static final int cm_dp_14 = 2131165302;

        public static final int cm_dp_140 = 2131165303;

        public static final int cm_dp_142 = 2131165304;

        public static final int cm_dp_144 = 2131165305;

        public static final int cm_dp_146 = 2131165306;

        public static final int cm_dp_148 = 2131165307;

        public static final int cm_dp_15 = 2131165308;

        public static final int cm_dp_150 = 2131165309;

        public static final int cm_dp_152 = 2131165310;

        public static final int cm_dp_154 = 2131165311;

        public static final int cm_dp_156 = 2131165312;

        public static final int cm_dp_158 = 2131165313;

        public static final int cm_dp_16 = 2131165314;

        public static final int cm_dp_160 = 2131165315;

        public static final int cm_dp_162 = 2131165316;

        public static final int cm_dp_164 = 2131165317;

        public static final int cm_dp_166 = 2131165318;

        public static final int cm_dp_168 = 2131165319;

        public static final int cm_dp_17 = 2131165320;

        public static final int cm_dp_170 = 2131165321;

        public static final int cm_dp_172 = 2131165322;

        public static final int cm_dp_174 = 2131165323;

        public static final int cm_dp_176 = 2131165324;

        public static final int cm_dp_178 = 2131165325;

        public static final int cm_dp_18 = 2131165326;

        public static final int cm_dp_180 = 2131165327;

        public static final int cm_dp_182 = 2131165328;

        public static final int cm_dp_184 = 2131165329;

        public static final int cm_dp_186 = 2131165330;

        public static final int cm_dp_188 = 2131165331;

        public static final int cm_dp_19 = 2131165332;

        public static final int cm_dp_190 = 2131165333;

        public static final int cm_dp_192 = 2131165334;

        public static final int cm_dp_194 = 2131165335;

        public static final int cm_dp_196 = 2131165336;

        public static final int cm_dp_198 = 2131165337;

        public static final int cm_dp_2 = 2131165338;

        public static final int cm_dp_20 = 2131165339;

        public static final int cm_dp_200 = 2131165340;

        public static final int cm_dp_202 = 2131165341;

        public static final int cm_dp_204 = 2131165342;

        public static final int cm_dp_206 = 2131165343;

        public static final int cm_dp_208 = 2131165344;

        public static final int cm_dp_21 = 2131165345;

        public static final int cm_dp_210 = 2131165346;

        public static final int cm_dp_212 = 2131165347;

        public static final int cm_dp_214 = 2131165348;

        public static final int cm_dp_216 = 2131165349;

        public static final int cm_dp_218 = 2131165350;

        public static final int cm_dp_22 = 2131165351;

        public static final int cm_dp_220 = 2131165352;

        public static final int cm_dp_222 = 2131165353;

        public static final int cm_dp_224 = 2131165354;

        public static final int cm_dp_226 = 2131165355;

        public static final int cm_dp_228 = 2131165356;

        public static final int cm_dp_23 = 2131165357;

        public static final int cm_dp_230 = 2131165358;

        public static final int cm_dp_232 = 2131165359;

        public static final int cm_dp_234 = 2131165360;

        public static final int cm_dp_236 = 2131165361;

        public static final int cm_dp_238 = 2131165362;

        public static final int cm_dp_24 = 2131165363;

        public static final int cm_dp_240 = 2131165364;

        public static final int cm_dp_242 = 2131165365;

        public static final int cm_dp_244 = 2131165366;

        public static final int cm_dp_246 = 2131165367;

        public static final int cm_dp_248 = 2131165368;

        public static final int cm_dp_25 = 2131165369;

        public static final int cm_dp_250 = 2131165370;

        public static final int cm_dp_252 = 2131165371;

        public static final int cm_dp_254 = 2131165372;

        public static final int cm_dp_256 = 2131165373;

        public static final int cm_dp_258 = 2131165374;

        public static final int cm_dp_26 = 2131165375;

        public static final int cm_dp_260 = 2131165376;

        public static final int cm_dp_262 = 2131165377;

        public static final int cm_dp_264 = 2131165378;

        public static final int cm_dp_266 = 2131165379;

        public static final int cm_dp_268 = 2131165380;

        public static final int cm_dp_27 = 2131165381;

        public static final int cm_dp_270 = 2131165382;

        public static final int cm_dp_272 = 2131165383;

        public static final int cm_dp_274 = 2131165384;

        public static final int cm_dp_276 = 2131165385;

        public static final int cm_dp_278 = 2131165386;

        public static final int cm_dp_28 = 2131165387;

        public static final int cm_dp_280 = 2131165388;

        public static final int cm_dp_282 = 2131165389;

        public static final int cm_dp_284 = 2131165390;

        public static final int cm_dp_286 = 2131165391;

        public static final int cm_dp_288 = 2131165392;

        public static final int cm_dp_29 = 2131165393;

        public static final int cm_dp_290 = 2131165394;

        public static final int cm_dp_292 = 2131165395;

        public static final int cm_dp_294 = 2131165396;

        public static final int cm_dp_296 = 2131165397;

        public static final int cm_dp_298 = 2131165398;

        public static final int cm_dp_3 = 2131165399;

        public static final int cm_dp_30 = 2131165400;

        public static final int cm_dp_300 = 2131165401;

        public static final int cm_dp_31 = 2131165402;

        public static final int cm_dp_310 = 2131165403;

        public static final int cm_dp_32 = 2131165404;

        public static final int cm_dp_320 = 2131165405;

        public static final int cm_dp_33 = 2131165406;

        public static final int cm_dp_330 = 2131165407;

        public static final int cm_dp_34 = 2131165408;

        public static final int cm_dp_340 = 2131165409;

        public static final int cm_dp_35 = 2131165410;

        public static final int cm_dp_350 = 2131165411;

        public static final int cm_dp_36 = 2131165412;

        public static final int cm_dp_360 = 2131165413;

        public static final int cm_dp_37 = 2131165414;

        public static final int cm_dp_370 = 2131165415;

        public static final int cm_dp_38 = 2131165416;

        public static final int cm_dp_380 = 2131165417;

        public static final int cm_dp_39 = 2131165418;

        public static final int cm_dp_390 = 2131165419;

        public static final int cm_dp_4 = 2131165420;

        public static final int cm_dp_40 = 2131165421;

        public static final int cm_dp_400 = 2131165422;

        public static final int cm_dp_41 = 2131165423;

        public static final int cm_dp_410 = 2131165424;

        public static final int cm_dp_42 = 2131165425;

        public static final int cm_dp_420 = 2131165426;

        public static final int cm_dp_43 = 2131165427;

        public static final int cm_dp_430 = 2131165428;

        public static final int cm_dp_44 = 2131165429;

        public static final int cm_dp_440 = 2131165430;

        public static final int cm_dp_45 = 2131165431;

        public static final int cm_dp_450 = 2131165432;

        public static final int cm_dp_46 = 2131165433;

        public static final int cm_dp_460 = 2131165434;

        public static final int cm_dp_47 = 2131165435;

        public static final int cm_dp_470 = 2131165436;

        public static final int cm_dp_48 = 2131165437;

        public static final int cm_dp_480 = 2131165438;

        public static final int cm_dp_49 = 2131165439;

        public static final int cm_dp_490 = 2131165440;

        public static final int cm_dp_5 = 2131165441;

        public static final int cm_dp_50 = 2131165442;

        public static final int cm_dp_500 = 2131165443;

        public static final int cm_dp_51 = 2131165444;

        public static final int cm_dp_510 = 2131165445;

        public static final int cm_dp_52 = 2131165446;

        public static final int cm_dp_520 = 2131165447;

        public static final int cm_dp_53 = 2131165448;

        public static final int cm_dp_530 = 2131165449;

        public static final int cm_dp_54 = 2131165450;

        public static final int cm_dp_540 = 2131165451;

        public static final int cm_dp_55 = 2131165452;

        public static final int cm_dp_550 = 2131165453;

        public static final int cm_dp_56 = 2131165454;

        public static final int cm_dp_560 = 2131165455;

        public static final int cm_dp_57 = 2131165456;

        public static final int cm_dp_570 = 2131165457;

        public static final int cm_dp_58 = 2131165458;

        public static final int cm_dp_580 = 2131165459;

        public static final int cm_dp_59 = 2131165460;

        public static final int cm_dp_590 = 2131165461;

        public static final int cm_dp_6 = 2131165462;

        public static final int cm_dp_60 = 2131165463;

        public static final int cm_dp_600 = 2131165464;

        public static final int cm_dp_61 = 2131165465;

        public static final int cm_dp_610 = 2131165466;

        public static final int cm_dp_62 = 2131165467;

        public static final int cm_dp_620 = 2131165468;

        public static final int cm_dp_63 = 2131165469;

        public static final int cm_dp_630 = 2131165470;

        public static final int cm_dp_64 = 2131165471;

        public static final int cm_dp_640 = 2131165472;

        public static final int cm_dp_65 = 2131165473;

        public static final int cm_dp_650 = 2131165474;

        public static final int cm_dp_66 = 2131165475;

        public static final int cm_dp_660 = 2131165476;

        public static final int cm_dp_67 = 2131165477;

        public static final int cm_dp_670 = 2131165478;

        public static final int cm_dp_68 = 2131165479;

        public static final int cm_dp_680 = 2131165480;

        public static final int cm_dp_69 = 2131165481;

        public static final int cm_dp_690 = 2131165482;

        public static final int cm_dp_7 = 2131165483;

        public static final int cm_dp_70 = 2131165484;

        public static final int cm_dp_700 = 2131165485;

        public static final int cm_dp_71 = 2131165486;

        public static final int cm_dp_710 = 2131165487;

        public static final int cm_dp_72 = 2131165488;

        public static final int cm_dp_720 = 2131165489;

        public static final int cm_dp_73 = 2131165490;

        public static final int cm_dp_74 = 2131165491;

        public static final int cm_dp_75 = 2131165492;

        public static final int cm_dp_76 = 2131165493;

        public static final int cm_dp_77 = 2131165494;

        public static final int cm_dp_78 = 2131165495;

        public static final int cm_dp_79 = 2131165496;

        public static final int cm_dp_8 = 2131165497;

        public static final int cm_dp_80 = 2131165498;

        public static final int cm_dp_81 = 2131165499;

        public static final int cm_dp_82 = 2131165500;

        public static final int cm_dp_83 = 2131165501;

        public static final int cm_dp_84 = 2131165502;

        public static final int cm_dp_85 = 2131165503;

        public static final int cm_dp_86 = 2131165504;

        public static final int cm_dp_87 = 2131165505;

        public static final int cm_dp_88 = 2131165506;

        public static final int cm_dp_89 = 2131165507;

        public static final int cm_dp_9 = 2131165508;

        public static final int cm_dp_90 = 2131165509;

        public static final int cm_dp_91 = 2131165510;

        public static final int cm_dp_92 = 2131165511;

        public static final int cm_dp_93 = 2131165512;

        public static final int cm_dp_94 = 2131165513;

        public static final int cm_dp_95 = 2131165514;

        public static final int cm_dp_96 = 2131165515;

        public static final int cm_dp_97 = 2131165516;

        public static final int cm_dp_98 = 2131165517;

        public static final int cm_dp_99 = 2131165518;

        public static final int cm_sp_10 = 2131165519;

        public static final int cm_sp_100 = 2131165520;

        public static final int cm_sp_102 = 2131165521;

        public static final int cm_sp_104 = 2131165522;

        public static final int cm_sp_106 = 2131165523;

        public static final int cm_sp_108 = 2131165524;

        public static final int cm_sp_11 = 2131165525;

        public static final int cm_sp_110 = 2131165526;

        public static final int cm_sp_112 = 2131165527;

        public static final int cm_sp_114 = 2131165528;

        public static final int cm_sp_116 = 2131165529;

        public static final int cm_sp_118 = 2131165530;

        public static final int cm_sp_12 = 2131165531;

        public static final int cm_sp_120 = 2131165532;

        public static final int cm_sp_122 = 2131165533;

        public static final int cm_sp_124 = 2131165534;

        public static final int cm_sp_126 = 2131165535;

        public static final int cm_sp_128 = 2131165536;

        public static final int cm_sp_13 = 2131165537;

        public static final int cm_sp_130 = 2131165538;

        public static final int cm_sp_132 = 2131165539;

        public static final int cm_sp_134 = 2131165540;

        public static final int cm_sp_136 = 2131165541;

        public static final int cm_sp_138 = 2131165542;

        public static final int cm_sp_14 = 2131165543;

        public static final int cm_sp_140 = 2131165544;

        public static final int cm_sp_142 = 2131165545;

        public static final int cm_sp_144 = 2131165546;

        public static final int cm_sp_146 = 2131165547;

        public static final int cm_sp_148 = 2131165548;

        public static final int cm_sp_15 = 2131165549;

        public static final int cm_sp_150 = 2131165550;

        public static final int cm_sp_152 = 2131165551;

        public static final int cm_sp_154 = 2131165552;

        public static final int cm_sp_156 = 2131165553;

        public static final int cm_sp_158 = 2131165554;

        public static final int cm_sp_16 = 2131165555;

        public static final int cm_sp_160 = 2131165556;

        public static final int cm_sp_162 = 2131165557;

        public static final int cm_sp_164 = 2131165558;

        public static final int cm_sp_166 = 2131165559;

        public static final int cm_sp_168 = 2131165560;

        public static final int cm_sp_17 = 2131165561;

        public static final int cm_sp_170 = 2131165562;

        public static final int cm_sp_172 = 2131165563;

        public static final int cm_sp_174 = 2131165564;

        public static final int cm_sp_176 = 2131165565;

        public static final int cm_sp_178 = 2131165566;

        public static final int cm_sp_18 = 2131165567;

        public static final int cm_sp_180 = 2131165568;

        public static final int cm_sp_182 = 2131165569;

        public static final int cm_sp_184 = 2131165570;

        public static final int cm_sp_186 = 2131165571;

        public static final int cm_sp_188 = 2131165572;

        public static final int cm_sp_19 = 2131165573;

        public static final int cm_sp_190 = 2131165574;

        public static final int cm_sp_192 = 2131165575;

        public static final int cm_sp_194 = 2131165576;

        public static final int cm_sp_196 = 2131165577;

        public static final int cm_sp_198 = 2131165578;

        public static final int cm_sp_20 = 2131165579;

        public static final int cm_sp_200 = 2131165580;

        public static final int cm_sp_21 = 2131165581;

        public static final int cm_sp_22 = 2131165582;

        public static final int cm_sp_23 = 2131165583;

        public static final int cm_sp_24 = 2131165584;

        public static final int cm_sp_25 = 2131165585;

        public static final int cm_sp_26 = 2131165586;

        public static final int cm_sp_27 = 2131165587;

        public static final int cm_sp_28 = 2131165588;

        public static final int cm_sp_29 = 2131165589;

        public static final int cm_sp_30 = 2131165590;

        public static final int cm_sp_31 = 2131165591;

        public static final int cm_sp_32 = 2131165592;

        public static final int cm_sp_33 = 2131165593;

        public static final int cm_sp_34 = 2131165594;

        public static final int cm_sp_35 = 2131165595;

        public static final int cm_sp_36 = 2131165596;

        public static final int cm_sp_37 = 2131165597;

        public static final int cm_sp_38 = 2131165598;

        public static final int cm_sp_39 = 2131165599;

        public static final int cm_sp_40 = 2131165600;

        public static final int cm_sp_41 = 2131165601;

        public static final int cm_sp_42 = 2131165602;

        public static final int cm_sp_43 = 2131165603;

        public static final int cm_sp_44 = 2131165604;

        public static final int cm_sp_45 = 2131165605;

        public static final int cm_sp_46 = 2131165606;

        public static final int cm_sp_47 = 2131165607;

        public static final int cm_sp_48 = 2131165608;

        public static final int cm_sp_49 = 2131165609;

        public static final int cm_sp_50 = 2131165610;

        public static final int cm_sp_51 = 2131165611;

        public static final int cm_sp_52 = 2131165612;

        public static final int cm_sp_53 = 2131165613;

        public static final int cm_sp_54 = 2131165614;

        public static final int cm_sp_55 = 2131165615;

        public static final int cm_sp_56 = 2131165616;

        public static final int cm_sp_57 = 2131165617;

        public static final int cm_sp_58 = 2131165618;

        public static final int cm_sp_59 = 2131165619;

        public static final int cm_sp_60 = 2131165620;

        public static final int cm_sp_61 = 2131165621;

        public static final int cm_sp_62 = 2131165622;

        public static final int cm_sp_63 = 2131165623;

        public static final int cm_sp_64 = 2131165624;

        public static final int cm_sp_65 = 2131165625;

        public static final int cm_sp_66 = 2131165626;

        public static final int cm_sp_67 = 2131165627;

        public static final int cm_sp_68 = 2131165628;

        public static final int cm_sp_69 = 2131165629;

        public static final int cm_sp_70 = 2131165630;

        public static final int cm_sp_71 = 2131165631;

        public static final int cm_sp_72 = 2131165632;

        public static final int cm_sp_73 = 2131165633;

        public static final int cm_sp_74 = 2131165634;

        public static final int cm_sp_75 = 2131165635;

        public static final int cm_sp_76 = 2131165636;

        public static final int cm_sp_77 = 2131165637;

        public static final int cm_sp_78 = 2131165638;

        public static final int cm_sp_79 = 2131165639;

        public static final int cm_sp_80 = 2131165640;

        public static final int cm_sp_81 = 2131165641;

        public static final int cm_sp_82 = 2131165642;

        public static final int cm_sp_83 = 2131165643;

        public static final int cm_sp_84 = 2131165644;

        public static final int cm_sp_85 = 2131165645;

        public static final int cm_sp_86 = 2131165646;

        public static final int cm_sp_87 = 2131165647;

        public static final int cm_sp_88 = 2131165648;

        public static final int cm_sp_89 = 2131165649;

        public static final int cm_sp_90 = 2131165650;

        public static final int cm_sp_91 = 2131165651;

        public static final int cm_sp_92 = 2131165652;

        public static final int cm_sp_93 = 2131165653;

        public static final int cm_sp_94 = 2131165654;

        public static final int cm_sp_95 = 2131165655;

        public static final int cm_sp_96 = 2131165656;

        public static final int cm_sp_97 = 2131165657;

        public static final int cm_sp_98 = 2131165658;

        public static final int cm_sp_99 = 2131165659;

        public static final int dp_1 = 2131165718;

        public static final int dp_10 = 2131165719;

        public static final int dp_100 = 2131165720;

        public static final int dp_102 = 2131165721;

        public static final int dp_104 = 2131165722;

        public static final int dp_106 = 2131165723;

        public static final int dp_108 = 2131165724;

        public static final int dp_11 = 2131165725;

        public static final int dp_110 = 2131165726;

        public static final int dp_112 = 2131165727;

        public static final int dp_114 = 2131165728;

        public static final int dp_116 = 2131165729;

        public static final int dp_118 = 2131165730;

        public static final int dp_12 = 2131165731;

        public static final int dp_120 = 2131165732;

        public static final int dp_122 = 2131165733;

        public static final int dp_124 = 2131165734;

        public static final int dp_126 = 2131165735;

        public static final int dp_127 = 2131165736;

        public static final int dp_128 = 2131165737;

        public static final int dp_13 = 2131165738;

        public static final int dp_130 = 2131165739;

        public static final int dp_132 = 2131165740;

        public static final int dp_134 = 2131165741;

        public static final int dp_136 = 2131165742;

        public static final int dp_138 = 2131165743;

        public static final int dp_14 = 2131165744;

        public static final int dp_140 = 2131165745;

        public static final int dp_142 = 2131165746;

        public static final int dp_144 = 2131165747;

        public static final int dp_146 = 2131165748;

        public static final int dp_148 = 2131165749;

        public static final int dp_149 = 2131165750;

        public static final int dp_15 = 2131165751;

        public static final int dp_150 = 2131165752;

        public static final int dp_152 = 2131165753;

        public static final int dp_154 = 2131165754;

        public static final int dp_156 = 2131165755;

        public static final int dp_158 = 2131165756;

        public static final int dp_16 = 2131165757;

        public static final int dp_160 = 2131165758;

        public static final int dp_162 = 2131165759;

        public static final int dp_164 = 2131165760;

        public static final int dp_166 = 2131165761;

        public static final int dp_168 = 2131165762;

        public static final int dp_17 = 2131165763;

        public static final int dp_170 = 2131165764;

        public static final int dp_172 = 2131165765;

        public static final int dp_174 = 2131165766;

        public static final int dp_176 = 2131165767;

        public static final int dp_178 = 2131165768;

        public static final int dp_18 = 2131165769;

        public static final int dp_180 = 2131165770;

        public static final int dp_182 = 2131165771;

        public static final int dp_184 = 2131165772;

        public static final int dp_186 = 2131165773;

        public static final int dp_188 = 2131165774;

        public static final int dp_19 = 2131165775;

        public static final int dp_190 = 2131165776;

        public static final int dp_192 = 2131165777;

        public static final int dp_194 = 2131165778;

        public static final int dp_196 = 2131165779;

        public static final int dp_198 = 2131165780;

        public static final int dp_2 = 2131165781;

        public static final int dp_20 = 2131165782;

        public static final int dp_200 = 2131165783;

        public static final int dp_202 = 2131165784;

        public static final int dp_204 = 2131165785;

        public static final int dp_206 = 2131165786;

        public static final int dp_208 = 2131165787;

        public static final int dp_21 = 2131165788;

        public static final int dp_210 = 2131165789;

        public static final int dp_212 = 2131165790;

        public static final int dp_214 = 2131165791;

        public static final int dp_216 = 2131165792;

        public static final int dp_218 = 2131165793;

        public static final int dp_22 = 2131165794;

        public static final int dp_220 = 2131165795;

        public static final int dp_222 = 2131165796;

        public static final int dp_224 = 2131165797;

        public static final int dp_226 = 2131165798;

        public static final int dp_228 = 2131165799;

        public static final int dp_23 = 2131165800;

        public static final int dp_230 = 2131165801;

        public static final int dp_232 = 2131165802;

        public static final int dp_234 = 2131165803;

        public static final int dp_236 = 2131165804;

        public static final int dp_238 = 2131165805;

        public static final int dp_24 = 2131165806;

        public static final int dp_240 = 2131165807;

        public static final int dp_242 = 2131165808;

        public static final int dp_244 = 2131165809;

        public static final int dp_246 = 2131165810;

        public static final int dp_248 = 2131165811;

        public static final int dp_25 = 2131165812;

        public static final int dp_250 = 2131165813;

        public static final int dp_252 = 2131165814;

        public static final int dp_254 = 2131165815;

        public static final int dp_256 = 2131165816;

        public static final int dp_258 = 2131165817;

        public static final int dp_26 = 2131165818;

        public static final int dp_260 = 2131165819;

        public static final int dp_262 = 2131165820;

        public static final int dp_264 = 2131165821;

        public static final int dp_266 = 2131165822;

        public static final int dp_268 = 2131165823;

        public static final int dp_27 = 2131165824;

        public static final int dp_270 = 2131165825;

        public static final int dp_272 = 2131165826;

        public static final int dp_274 = 2131165827;

        public static final int dp_276 = 2131165828;

        public static final int dp_278 = 2131165829;

        public static final int dp_28 = 2131165830;

        public static final int dp_280 = 2131165831;

        public static final int dp_282 = 2131165832;

        public static final int dp_284 = 2131165833;

        public static final int dp_286 = 2131165834;

        public static final int dp_288 = 2131165835;

        public static final int dp_29 = 2131165836;

        public static final int dp_290 = 2131165837;

        public static final int dp_292 = 2131165838;

        public static final int dp_294 = 2131165839;

        public static final int dp_296 = 2131165840;

        public static final int dp_298 = 2131165841;

        public static final int dp_3 = 2131165842;

        public static final int dp_30 = 2131165843;

        public static final int dp_300 = 2131165844;

        public static final int dp_31 = 2131165845;

        public static final int dp_310 = 2131165846;

        public static final int dp_32 = 2131165847;

        public static final int dp_320 = 2131165848;

        public static final int dp_33 = 2131165849;

        public static final int dp_330 = 2131165850;

        public static final int dp_34 = 2131165851;

        public static final int dp_340 = 2131165852;

        public static final int dp_35 = 2131165853;

        public static final int dp_350 = 2131165854;

        public static final int dp_36 = 2131165855;

        public static final int dp_360 = 2131165856;

        public static final int dp_37 = 2131165857;

        public static final int dp_370 = 2131165858;

        public static final int dp_38 = 2131165859;

        public static final int dp_380 = 2131165860;

        public static final int dp_39 = 2131165861;

        public static final int dp_390 = 2131165862;

        public static final int dp_4 = 2131165863;

        public static final int dp_40 = 2131165864;

        public static final int dp_400 = 2131165865;

        public static final int dp_41 = 2131165866;

        public static final int dp_410 = 2131165867;

        public static final int dp_42 = 2131165868;

        public static final int dp_420 = 2131165869;

        public static final int dp_43 = 2131165870;

        public static final int dp_430 = 2131165871;

        public static final int dp_44 = 2131165872;

        public static final int dp_440 = 2131165873;

        public static final int dp_45 = 2131165874;

        public static final int dp_450 = 2131165875;

        public static final int dp_46 = 2131165876;

        public static final int dp_460 = 2131165877;

        public static final int dp_47 = 2131165878;

        public static final int dp_470 = 2131165879;

        public static final int dp_48 = 2131165880;

        public static final int dp_480 = 2131165881;

        public static final int dp_49 = 2131165882;

        public static final int dp_490 = 2131165883;

        public static final int dp_5 = 2131165884;

        public static final int dp_50 = 2131165885;

        public static final int dp_500 = 2131165886;

        public static final int dp_51 = 2131165887;

        public static final int dp_510 = 2131165888;

        public static final int dp_52 = 2131165889;

        public static final int dp_520 = 2131165890;

        public static final int dp_53 = 2131165891;

        public static final int dp_530 = 2131165892;

        public static final int dp_54 = 2131165893;

        public static final int dp_540 = 2131165894;

        public static final int dp_55 = 2131165895;

        public static final int dp_550 = 2131165896;

        public static final int dp_56 = 2131165897;

        public static final int dp_560 = 2131165898;

        public static final int dp_57 = 2131165899;

        public static final int dp_570 = 2131165900;

        public static final int dp_58 = 2131165901;

        public static final int dp_580 = 2131165902;

        public static final int dp_59 = 2131165903;

        public static final int dp_590 = 2131165904;

        public static final int dp_6 = 2131165905;

        public static final int dp_60 = 2131165906;

        public static final int dp_600 = 2131165907;

        public static final int dp_61 = 2131165908;

        public static final int dp_610 = 2131165909;

        public static final int dp_62 = 2131165910;

        public static final int dp_620 = 2131165911;

        public static final int dp_63 = 2131165912;

        public static final int dp_630 = 2131165913;

        public static final int dp_64 = 2131165914;

        public static final int dp_640 = 2131165915;

        public static final int dp_65 = 2131165916;

        public static final int dp_650 = 2131165917;

        public static final int dp_66 = 2131165918;

        public static final int dp_660 = 2131165919;

        public static final int dp_67 = 2131165920;

        public static final int dp_670 = 2131165921;

        public static final int dp_68 = 2131165922;

        public static final int dp_680 = 2131165923;

        public static final int dp_69 = 2131165924;

        public static final int dp_690 = 2131165925;

        public static final int dp_7 = 2131165926;

        public static final int dp_70 = 2131165927;

        public static final int dp_700 = 2131165928;

        public static final int dp_71 = 2131165929;

        public static final int dp_710 = 2131165930;

        public static final int dp_72 = 2131165931;

        public static final int dp_720 = 2131165932;

        public static final int dp_73 = 2131165933;

        public static final int dp_74 = 2131165934;

        public static final int dp_75 = 2131165935;

        public static final int dp_76 = 2131165936;

        public static final int dp_77 = 2131165937;

        public static final int dp_78 = 2131165938;

        public static final int dp_79 = 2131165939;

        public static final int dp_8 = 2131165940;

        public static final int dp_80 = 2131165941;

        public static final int dp_81 = 2131165942;

        public static final int dp_82 = 2131165943;

        public static final int dp_83 = 2131165944;

        public static final int dp_84 = 2131165945;

        public static final int dp_85 = 2131165946;

        public static final int dp_86 = 2131165947;

        public static final int dp_87 = 2131165948;

        public static final int dp_88 = 2131165949;

        public static final int dp_89 = 2131165950;

        public static final int dp_9 = 2131165951;

        public static final int dp_90 = 2131165952;

        public static final int dp_91 = 2131165953;

        public static final int dp_92 = 2131165954;

        public static final int dp_93 = 2131165955;

        public static final int dp_94 = 2131165956;

        public static final int dp_95 = 2131165957;

        public static final int dp_96 = 2131165958;

        public static final int dp_97 = 2131165959;

        public static final int dp_98 = 2131165960;

        public static final int dp_99 = 2131165961;

        public static final int sp_10 = 2131166530;

        public static final int sp_100 = 2131166531;

        public static final int sp_102 = 2131166532;

        public static final int sp_104 = 2131166533;

        public static final int sp_106 = 2131166534;

        public static final int sp_108 = 2131166535;

        public static final int sp_11 = 2131166536;

        public static final int sp_110 = 2131166537;

        public static final int sp_112 = 2131166538;

        public static final int sp_114 = 2131166539;

        public static final int sp_116 = 2131166540;

        public static final int sp_118 = 2131166541;

        public static final int sp_12 = 2131166542;

        public static final int sp_120 = 2131166543;

        public static final int sp_122 = 2131166544;

        public static final int sp_124 = 2131166545;

        public static final int sp_126 = 2131166546;

        public static final int sp_128 = 2131166547;

        public static final int sp_13 = 2131166548;

        public static final int sp_130 = 2131166549;

        public static final int sp_132 = 2131166550;

        public static final int sp_134 = 2131166551;

        public static final int sp_136 = 2131166552;

        public static final int sp_138 = 2131166553;

        public static final int sp_14 = 2131166554;

        public static final int sp_140 = 2131166555;

        public static final int sp_142 = 2131166556;

        public static final int sp_144 = 2131166557;

        public static final int sp_146 = 2131166558;

        public static final int sp_148 = 2131166559;

        public static final int sp_15 = 2131166560;

        public static final int sp_150 = 2131166561;

        public static final int sp_152 = 2131166562;

        public static final int sp_154 = 2131166563;

        public static final int sp_156 = 2131166564;

        public static final int sp_158 = 2131166565;

        public static final int sp_16 = 2131166566;

        public static final int sp_160 = 2131166567;

        public static final int sp_162 = 2131166568;

        public static final int sp_164 = 2131166569;

        public static final int sp_166 = 2131166570;

        public static final int sp_168 = 2131166571;

        public static final int sp_17 = 2131166572;

        public static final int sp_170 = 2131166573;

        public static final int sp_172 = 2131166574;

        public static final int sp_174 = 2131166575;

        public static final int sp_176 = 2131166576;

        public static final int sp_178 = 2131166577;

        public static final int sp_18 = 2131166578;

        public static final int sp_180 = 2131166579;

        public static final int sp_182 = 2131166580;

        public static final int sp_184 = 2131166581;

        public static final int sp_186 = 2131166582;

        public static final int sp_188 = 2131166583;

        public static final int sp_19 = 2131166584;

        public static final int sp_190 = 2131166585;

        public static final int sp_192 = 2131166586;

        public static final int sp_194 = 2131166587;

        public static final int sp_196 = 2131166588;

        public static final int sp_198 = 2131166589;

        public static final int sp_20 = 2131166590;

        public static final int sp_200 = 2131166591;

        public static final int sp_21 = 2131166592;

        public static final int sp_22 = 2131166593;

        public static final int sp_23 = 2131166594;

        public static final int sp_24 = 2131166595;

        public static final int sp_25 = 2131166596;

        public static final int sp_26 = 2131166597;

        public static final int sp_27 = 2131166598;

        public static final int sp_28 = 2131166599;

        public static final int sp_29 = 2131166600;

        public static final int sp_30 = 2131166601;

        public static final int sp_31 = 2131166602;

        public static final int sp_32 = 2131166603;

        public static final int sp_33 = 2131166604;

        public static final int sp_34 = 2131166605;

        public static final int sp_35 = 2131166606;

        public static final int sp_36 = 2131166607;

        public static final int sp_37 = 2131166608;

        public static final int sp_38 = 2131166609;

        public static final int sp_39 = 2131166610;

        public static final int sp_40 = 2131166611;

        public static final int sp_41 = 2131166612;

        public static final int sp_42 = 2131166613;

        public static final int sp_43 = 2131166614;

        public static final int sp_44 = 2131166615;

        public static final int sp_45 = 2131166616;

        public static final int sp_46 = 2131166617;

        public static final int sp_47 = 2131166618;

        public static final int sp_48 = 2131166619;

        public static final int sp_49 = 2131166620;

        public static final int sp_50 = 2131166621;

        public static final int sp_51 = 2131166622;

        public static final int sp_52 = 2131166623;

        public static final int sp_53 = 2131166624;

        public static final int sp_54 = 2131166625;

        public static final int sp_55 = 2131166626;

        public static final int sp_56 = 2131166627;

        public static final int sp_57 = 2131166628;

        public static final int sp_58 = 2131166629;

        public static final int sp_59 = 2131166630;

        public static final int sp_60 = 2131166631;

        public static final int sp_61 = 2131166632;

        public static final int sp_62 = 2131166633;

        public static final int sp_63 = 2131166634;

        public static final int sp_64 = 2131166635;

        public static final int sp_65 = 2131166636;

        public static final int sp_66 = 2131166637;

        public static final int sp_67 = 2131166638;

        public static final int sp_68 = 2131166639;

        public static final int sp_69 = 2131166640;

        public static final int sp_70 = 2131166641;

        public static final int sp_71 = 2131166642;

        public static final int sp_72 = 2131166643;

        public static final int sp_73 = 2131166644;

        public static final int sp_74 = 2131166645;

        public static final int sp_75 = 2131166646;

        public static final int sp_76 = 2131166647;

        public static final int sp_77 = 2131166648;

        public static final int sp_78 = 2131166649;

        public static final int sp_79 = 2131166650;

        public static final int sp_80 = 2131166651;

        public static final int sp_81 = 2131166652;

        public static final int sp_82 = 2131166653;

        public static final int sp_83 = 2131166654;

        public static final int sp_84 = 2131166655;

        public static final int sp_85 = 2131166656;

        public static final int sp_86 = 2131166657;

        public static final int sp_87 = 2131166658;

        public static final int sp_88 = 2131166659;

        public static final int sp_89 = 2131166660;

        public static final int sp_90 = 2131166661;

        public static final int sp_91 = 2131166662;

        public static final int sp_92 = 2131166663;

        public static final int sp_93 = 2131166664;

        public static final int sp_94 = 2131166665;

        public static final int sp_95 = 2131166666;

        public static final int sp_96 = 2131166667;

        public static final int sp_97 = 2131166668;

        public static final int sp_98 = 2131166669;

        public static final int sp_99 = 2131166670;
    }
}
