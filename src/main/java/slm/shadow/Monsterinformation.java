/*
 * Holds fixed stats for each monster kind in a static table indexed by monster id. The table is
 * filled once when the class loads, and its single getter hands it out whole.
 */
package slm.shadow;

public class Monsterinformation {
	/**
	 * The table has 51 rows, so ids run 0 to 50. Rows 0 and 50 are never assigned and stay null,
	 * so reading a column there throws NullPointerException.
	 */
	static int [][] monsterinf=new int[51][];
	
	static {
		//體力,攻擊,防禦,經驗,等級	
		monsterinf[1]=new int[] {35,18,3,1,1} ;//哥布林
		monsterinf[2]=new int[] {45,22,6,2,1} ;//粗曠哥布林
		monsterinf[3]=new int[] {35,45,15,5,1} ;//強力羊男
		monsterinf[4]=new int[] {55,55,15,8,1} ;//火焰羊男

		monsterinf[5]=new int[] {130,70,3,12,3} ;//暗影狼
		monsterinf[6]=new int[] {80,90,8,12,3} ;//黑狼
		monsterinf[7]=new int[] {160,85,20,18,3} ;//黑暗魔狼
		monsterinf[8]=new int[] {250,105,15,30,3} ;//鮮血魔狼
		
		monsterinf[9]=new int[] {180,60,3,12,2} ;//被詛咒的村民1
		monsterinf[10]=new int[] {160,65,8,12,2} ;//被詛咒的村民2
		monsterinf[11]=new int[] {250,85,15,18,2} ;//被詛咒的村民3
		monsterinf[12]=new int[] {400,95,10,30,3} ;//被詛咒的村民4
		
		monsterinf[13]=new int[] {100,65,3,12,4} ;//被詛咒的雛龍1
		monsterinf[14]=new int[] {120,75,8,12,4} ;//被詛咒的雛龍2
		monsterinf[15]=new int[] {180,95,10,18,4} ;//被詛咒的雛龍3
		monsterinf[16]=new int[] {220,110,10,30,4} ;//被詛咒的雛龍4
		
		monsterinf[17]=new int[] {20,75,33,12,5} ;//被詛咒的天使1
		monsterinf[18]=new int[] {15,80,36,12,5} ;//被詛咒的天使2
		monsterinf[19]=new int[] {25,100,40,18,5} ;//被詛咒的天使3
		monsterinf[20]=new int[] {30,130,45,30,5} ;//被詛咒的天使4
		
		monsterinf[21]=new int[] {50,48,21,12,1} ;//地底哥布林
		// Each row is stored by explicit index, so assignment order has no effect; 23 before 22
		// gives the same table.
		monsterinf[23]=new int[] {600,880,550,120,7} ;//魔人
		
		monsterinf[22]=new int[] {180,290,305,50,7};//野狼族
		monsterinf[24]=new int[] {1080,700,440,240,10};//混沌邪神
		
		monsterinf[25]=new int[] {220,350,290,40,7};//哥布林
		monsterinf[26]=new int[] {300,370,320,50,7};//哥布林
		monsterinf[27]=new int[] {380,400,350,60,7};//哥布林
		monsterinf[28]=new int[] {330,455,390,80,7};//哥布林
		
		monsterinf[29]=new int[] {520,620,280,180,10};//高攻怪1
		monsterinf[30]=new int[] {620,650,360,190,10};//高攻怪2
		monsterinf[31]=new int[] {300,460,360,200,0};//高攻怪3
		monsterinf[32]=new int[] {888,666,360,500,10};//高攻怪4
		monsterinf[33]=new int[] {500,550,340,70,8};//高攻怪5
		monsterinf[34]=new int[] {500,580,350,80,8};//高攻怪6
		monsterinf[35]=new int[] {500,600,370,85,8};//高攻怪7
		monsterinf[36]=new int[] {500,750,240,90,8};//高攻怪8
		monsterinf[37]=new int[] {800,500,250,120,1};//地獄犬
		
		monsterinf[38]=new int[] {550,900,100,220,10};//血狼
		// This row is a zero-length array, so any column index on id 39 throws
		// ArrayIndexOutOfBoundsException.
		monsterinf[39]=new int[] {};
		monsterinf[40]=new int[] {2500,800,600,0,7};//勇者

		monsterinf[41]=new int[] {100,65,15,20,1};//史萊姆王
		monsterinf[42]=new int[] {350,125,20,30,3};//狼人
		monsterinf[43]=new int[] {600,110,10,30,2};//高生命盜賊
		monsterinf[44]=new int[] {400,140,10,30,5};//淫魔
		monsterinf[45]=new int[] {45,150,45,30,4};//狗頭人
		monsterinf[46]=new int[] {1300,500,300,250,9};//墳墓巨人
		monsterinf[47]=new int[] {600,550,350,0,7};//魔軍元帥
		monsterinf[48]=new int[] {900,550,350,200,7};//魔軍團長
		monsterinf[49]=new int[] {3000,900,600,0,7};//魔王
	}
	

	/**
	 * Returns the live static array itself, so a caller writing into a row changes the stats every
	 * other caller sees.
	 */
	public static int[][] getmonsterinformation(){
		return monsterinf;
	}
	
}
